/*
 * Injects the error handler, application, image loader and app manager into a QRCodePresenter
 * through its m-prefixed fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRCodePresenterInjector {
  /**
   * Assigns mErrorHandler directly; a null handler is stored as given, and a repeated call keeps
   * the last value.
   */
  public static void injectErrorHandler(QRCodePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(QRCodePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(QRCodePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(QRCodePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
