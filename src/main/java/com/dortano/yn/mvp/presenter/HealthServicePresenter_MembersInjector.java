/*
 * Static setters that assign an RxErrorHandler, Application, ImageLoader and AppManager to fields
 * of a HealthServicePresenter, one field per method.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework fields on a HealthServicePresenter; the ImageLoader value goes to a field named
 * cache.
 */
public final class HealthServicePresenter_MembersInjector {
  public static void injectErrorHandler(HealthServicePresenter instance,
      RxErrorHandler errorHandler) {
    // The fields are written from outside the presenter class, so they need at least package
    // access there.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HealthServicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HealthServicePresenter instance, ImageLoader imageLoader) {
    // The ImageLoader argument is stored in the presenter's imageLoader field.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HealthServicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
