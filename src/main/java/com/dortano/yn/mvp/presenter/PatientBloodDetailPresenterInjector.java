/*
 * Sets the framework dependencies of a PatientBloodDetailPresenter by writing its mAppManager,
 * mApplication, mErrorHandler and mImageLoader fields directly. Those fields must be reachable
 * from this package. Each method overwrites its field without checking the value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodDetailPresenterInjector {
  public static void injectAppManager(PatientBloodDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(PatientBloodDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRxErrorHandler(PatientBloodDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientBloodDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
