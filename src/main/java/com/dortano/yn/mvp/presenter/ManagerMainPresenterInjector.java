package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework fields of a ManagerMainPresenter by direct field assignment, so these fields
 * must stay visible within this package.
 */
public final class ManagerMainPresenterInjector {
  public static void injectAppManager(ManagerMainPresenter instance, f_2 appManager) {
    // The value is stored as given, with no null check; calling again replaces the earlier value.
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ManagerMainPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRxErrorHandler(ManagerMainPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ManagerMainPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
