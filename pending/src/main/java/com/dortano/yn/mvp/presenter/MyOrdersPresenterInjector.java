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
  public static void setErrorHandler(MyOrdersPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(MyOrdersPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(MyOrdersPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(MyOrdersPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
