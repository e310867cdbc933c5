/*
 * Assigns the error handler, Application, ImageLoader and AppManager fields of a
 * PatientFalloffPresenter through four independent static setters. The setter names carry an M
 * prefix that the fields lack; for example, setMErrorHandler writes errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientFalloffPresenterMembersInjector {
  public static void setMErrorHandler(PatientFalloffPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the value without checks; a null instance throws NullPointerException.
    instance.errorHandler = mErrorHandler;
  }

  public static void setMApplication(PatientFalloffPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void setMImageLoader(PatientFalloffPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void setMAppManager(PatientFalloffPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
