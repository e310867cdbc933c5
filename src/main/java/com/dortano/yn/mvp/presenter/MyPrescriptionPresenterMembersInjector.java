/*
 * Populates an existing MyPrescriptionPresenter's error handler, application, image loader and app
 * manager fields, one static setter each, so a caller can supply them after calling the
 * constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPrescriptionPresenterMembersInjector {
  public static void setErrorHandler(MyPrescriptionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Assigns the Application as given, with no copy and no null check.
   */
  public static void setApplication(MyPrescriptionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MyPrescriptionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MyPrescriptionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
