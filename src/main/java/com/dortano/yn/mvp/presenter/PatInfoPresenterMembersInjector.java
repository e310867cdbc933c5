/*
 * Assigns the error handler, Application, ImageLoader and AppManager fields of a PatInfoPresenter,
 * one static method per field. Each method only assigns, so the calls may come in any order, and a
 * null value is stored as given.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatInfoPresenterMembersInjector {
  /**
   * A null instance makes this assignment throw NullPointerException, as does every method here.
   */
  public static void setMErrorHandler(PatInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void setMApplication(PatInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void setMImageLoader(PatInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void setMAppManager(PatInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
