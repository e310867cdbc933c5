/*
 * Static setters that put the app manager, application, Rx error handler and image loader into a
 * TreatRerocdPresenter after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The four setters write separate fields and do not depend on one another, so they can be called
 * in any order with the same result.
 */
public final class TreatRerocdPresenterInjector {
  public static void injectAppManager(TreatRerocdPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TreatRerocdPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(TreatRerocdPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(TreatRerocdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
