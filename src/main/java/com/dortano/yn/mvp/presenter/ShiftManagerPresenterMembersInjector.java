/*
 * Sets the four framework dependencies of a ShiftManagerPresenter (AppManager, Application,
 * RxErrorHandler and ImageLoader) by direct assignment to non-private fields, one static method
 * per field. The methods are independent and stateless, so they may be called in any order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShiftManagerPresenterMembersInjector {
  /**
   * The AppManager value is written to the appManager field.
   */
  public static void injectAppManager(ShiftManagerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ShiftManagerPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * A null handler is stored as given.
   */
  public static void injectErrorHandler(ShiftManagerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is written to the imageLoader field.
   */
  public static void injectImageLoader(ShiftManagerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
