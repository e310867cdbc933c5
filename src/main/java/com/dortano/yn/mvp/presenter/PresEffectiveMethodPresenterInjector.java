/*
 * Static setters that assign the app manager, application, Rx error handler and image loader to a
 * PresEffectiveMethodPresenter once it has been constructed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes one field and reads nothing, so calling them in a different order gives the
 * same presenter state.
 */
public final class PresEffectiveMethodPresenterInjector {
  public static void injectAppManager(PresEffectiveMethodPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PresEffectiveMethodPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(PresEffectiveMethodPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PresEffectiveMethodPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
