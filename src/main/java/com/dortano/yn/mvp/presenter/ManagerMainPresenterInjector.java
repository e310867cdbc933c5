/*
 * Sets the injected framework fields of a ManagerMainPresenter by plain assignment, one static
 * method each for appManager, application, errorHandler and imageLoader. Nothing is checked, and a
 * second call overwrites the earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagerMainPresenterInjector {
  public static void injectAppManager(ManagerMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ManagerMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ManagerMainPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ManagerMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
