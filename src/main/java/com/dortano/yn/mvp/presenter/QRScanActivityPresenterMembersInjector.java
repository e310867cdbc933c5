/*
 * Writes the error handler, application, image loader and app manager into a
 * QRScanActivityPresenter's m-prefixed fields, one static setter each, as
 * QRScanActivityPresenterFactory.get() does after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRScanActivityPresenterMembersInjector {
  public static void setErrorHandler(
      QRScanActivityPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The application is stored as passed, with no null check.
   */
  public static void setApplication(QRScanActivityPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(QRScanActivityPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(QRScanActivityPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
