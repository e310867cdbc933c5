/*
 * Sets the AppManager, Application, RxErrorHandler and ImageLoader of a ScoreDetailPresenter by
 * assigning each to its m-prefixed field, one static method per field. The methods keep no state
 * and can run in any order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreDetailPresenterMembersInjector {
  /**
   * Stores the AppManager value into the field mAppManager.
   */
  public static void injectAppManager(ScoreDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(ScoreDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * A null handler is stored as given, and a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(ScoreDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the ImageLoader value into the field mImageLoader.
   */
  public static void injectImageLoader(ScoreDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
