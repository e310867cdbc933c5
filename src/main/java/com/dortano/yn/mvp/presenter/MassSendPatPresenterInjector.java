/*
 * Places the error handler, application, image loader and app manager into a MassSendPatPresenter
 * by direct field assignment.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MassSendPatPresenterInjector {
  /**
   * Writes the field without checks, so the target field must be accessible from this package; a
   * null value is stored and a later call replaces it.
   */
  public static void injectErrorHandler(MassSendPatPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MassSendPatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MassSendPatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MassSendPatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
