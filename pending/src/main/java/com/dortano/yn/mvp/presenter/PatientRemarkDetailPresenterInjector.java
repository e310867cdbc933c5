package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that fill the shared fields of PatientRemarkDetailPresenter after it is
 * constructed. Null is accepted and stored.
 */
public final class PatientRemarkDetailPresenterInjector {
  public static void setErrorHandler(PatientRemarkDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(PatientRemarkDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PatientRemarkDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PatientRemarkDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
