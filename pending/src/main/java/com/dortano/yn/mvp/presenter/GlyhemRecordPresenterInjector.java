package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework fields of a GlyhemRecordPresenter by direct field assignment, so these fields
 * must stay visible within this package.
 */
public final class GlyhemRecordPresenterInjector {
  public static void injectAppManager(GlyhemRecordPresenter instance, AppManager appManager) {
    // The value is stored as given, with no null check; calling again replaces the earlier value.
    instance.appManager = appManager;
  }

  public static void injectApplication(GlyhemRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(GlyhemRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(GlyhemRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
