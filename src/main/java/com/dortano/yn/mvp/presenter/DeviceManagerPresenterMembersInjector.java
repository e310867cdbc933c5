/*
 * Sets the four framework dependencies of a DeviceManagerPresenter, one static method per field,
 * by plain assignment to non-private fields. Nothing is validated, and a second call for the same
 * field replaces the first value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceManagerPresenterMembersInjector {
  /**
   * The AppManager value is written to appManager.
   */
  public static void injectAppManager(DeviceManagerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Each method is independent, so a caller may set the fields in any order.
   */
  public static void injectApplication(DeviceManagerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(DeviceManagerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is written to imageLoader.
   */
  public static void injectImageLoader(DeviceManagerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
