/*
 * Writes the four framework fields of a HealthServiceThreePresenter directly: appManager,
 * application, errorHandler and imageLoader. Each method is independent, so the order of calls
 * does not matter. A field stays unset only if its method is never called.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthServiceThreePresenterInjector {
  public static void injectAppManager(HealthServiceThreePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(HealthServiceThreePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(HealthServiceThreePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(HealthServiceThreePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
