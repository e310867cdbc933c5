/*
 * Sets the error handler, application, image loader and app manager fields on a MePresenter
 * through static helpers, each of which performs a single unchecked assignment.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterMembersInjector {
  /**
   * Needs an already built presenter; passing a null instance throws NullPointerException.
   */
  public static void setErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
