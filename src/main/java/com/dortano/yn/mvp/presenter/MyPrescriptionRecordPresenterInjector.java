/*
 * Static setters that put the app manager, application, Rx error handler and image loader into a
 * MyPrescriptionRecordPresenter. MyPrescriptionRecordPresenterFactory.get() calls them right after
 * construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes one field and reads no other, so the order the factory uses does not matter
 * to the result.
 */
public final class MyPrescriptionRecordPresenterInjector {
  public static void injectAppManager(MyPrescriptionRecordPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyPrescriptionRecordPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(MyPrescriptionRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MyPrescriptionRecordPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
