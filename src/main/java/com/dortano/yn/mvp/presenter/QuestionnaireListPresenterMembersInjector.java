/*
 * Static setters that assign the error handler, application, image loader and app manager directly
 * into QuestionnaireListPresenter's m-prefixed fields; each is a single assignment with no other
 * effect.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireListPresenterMembersInjector {
  public static void injectAppManager(QuestionnaireListPresenter instance,
      AppManager mAppManager) {
    // A plain field write with no null check; calling it again replaces the previous manager.
    instance.mAppManager =mAppManager;
  }

  public static void injectApplication(QuestionnaireListPresenter instance,
      Application mApplication) {
    instance.mApplication =mApplication;
  }

  public static void injectErrorHandler(QuestionnaireListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler =mErrorHandler;
  }

  public static void injectImageLoader(QuestionnaireListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader =mImageLoader;
  }
}
