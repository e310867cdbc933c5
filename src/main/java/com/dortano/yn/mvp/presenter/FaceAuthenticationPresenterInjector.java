/*
 * Static setters that store the app manager, application, Rx error handler and image loader into a
 * FaceAuthenticationPresenter after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters touch separate fields and do not depend on one another, so their call order does not
 * matter; null is stored as given.
 */
public final class FaceAuthenticationPresenterInjector {
  public static void injectAppManager(FaceAuthenticationPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FaceAuthenticationPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(FaceAuthenticationPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(FaceAuthenticationPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
