/*
 * Static setters that put the app manager, application, Rx error handler and image loader into a
 * HealthDetailPresenter that has already been built.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter's fields are written directly from here, so they must remain accessible inside
 * this package and cannot be made private.
 */
public final class HealthDetailPresenterInjector {
  public static void injectAppManager(HealthDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(HealthDetailPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(HealthDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(HealthDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
