package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into MyOrdersPresenter fields. A repeat call replaces the
 * earlier value.
 */
public final class MyOrdersPresenterInjector {
  public static void injectErrorHandler(MyOrdersPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyOrdersPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyOrdersPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOrdersPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
