/*
 * Sets the four framework dependencies of a LoginPresenter (AppManager, Application,
 * RxErrorHandler and ImageLoader) by assigning each to a non-private field. The methods are
 * stateless and independent, and a null argument is simply stored.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
  /**
   * The AppManager value is stored in appManager.
   */
  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Passing a null instance throws NullPointerException.
   */
  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is stored in imageLoader.
   */
  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
