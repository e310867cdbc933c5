/*
 * Sets four framework services on an AbnomalGlucosePresenter, with one static method per field.
 * Each method assigns its argument directly to the presenter's m-prefixed field, so that field
 * cannot be private. Nothing checks the argument: a null is stored as it is, and any earlier value
 * is overwritten.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnomalGlucosePresenterInjector {
  public static void injectErrorHandler(AbnomalGlucosePresenter instance, RxErrorHandler handler) {
    instance.mErrorHandler = handler;
  }

  public static void injectApplication(AbnomalGlucosePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AbnomalGlucosePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AbnomalGlucosePresenter instance, AppManager appManager) {
    // The argument named appManager is stored in mAppManager.
    instance.mAppManager = appManager;
  }
}
