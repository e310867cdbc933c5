/*
 * Static setters that store the app manager, application, Rx error handler and image loader in a
 * SelectCityPresenter after it has been constructed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method overwrites a single field with its argument and performs no checks, so passing null
 * leaves that field null.
 */
public final class SelectCityPresenterInjector {
  public static void injectAppManager(SelectCityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SelectCityPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(SelectCityPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(SelectCityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
