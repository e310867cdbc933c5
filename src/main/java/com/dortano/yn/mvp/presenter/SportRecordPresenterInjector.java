/*
 * Assigns four framework services directly to a SportRecordPresenter's fields, one static method
 * per field, so those fields cannot be private. Each call replaces the field's previous value, and
 * a null argument is stored as null without any check.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SportRecordPresenterInjector {
  public static void injectErrorHandler(SportRecordPresenter instance, RxErrorHandler handler) {
    instance.errorHandler = handler;
  }

  public static void injectApplication(SportRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SportRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SportRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
