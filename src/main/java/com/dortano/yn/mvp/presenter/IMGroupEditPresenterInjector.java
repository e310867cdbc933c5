/*
 * Assigns the error handler, application, image loader and app manager directly into an
 * IMGroupEditPresenter's fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMGroupEditPresenterInjector {
  /**
   * Plain field write with no checks: null is stored, a null instance throws NullPointerException,
   * and repeated calls keep the last value.
   */
  public static void injectErrorHandler(IMGroupEditPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IMGroupEditPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IMGroupEditPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IMGroupEditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
