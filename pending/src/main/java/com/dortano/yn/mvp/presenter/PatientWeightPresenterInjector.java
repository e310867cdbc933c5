package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework fields of a PatientWeightPresenter by direct field assignment, so these
 * fields must stay visible within this package.
 */
public final class PatientWeightPresenterInjector {
  public static void injectAppManager(PatientWeightPresenter instance, AppManager appManager) {
    // The value is stored as given, with no null check; a null argument leaves the field null.
    instance.mAppManager = appManager;
  }

  public static void injectApplication(PatientWeightPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRxErrorHandler(PatientWeightPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientWeightPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
