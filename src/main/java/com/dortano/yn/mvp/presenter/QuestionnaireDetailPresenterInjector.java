/*
 * Static setters that write the app manager, application, Rx error handler and image loader into
 * the m-prefixed fields of a QuestionnaireDetailPresenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The targets are mAppManager, mApplication, mErrorHandler and mImageLoader, so renaming those
 * fields requires matching changes to these four setters.
 */
public final class QuestionnaireDetailPresenterInjector {
  public static void injectAppManager(QuestionnaireDetailPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(QuestionnaireDetailPresenter instance,
      Application Application) {
    instance.mApplication = Application;
  }

  public static void injectErrorHandler(QuestionnaireDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(QuestionnaireDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
