package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the shared presenter fields. Each one assigns directly with no validation of
 * the argument.
 */
public final class PatientBloodTablePresenterInjector {
  public static void injectErrorHandler(PatientBloodTablePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PatientBloodTablePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PatientBloodTablePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PatientBloodTablePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
