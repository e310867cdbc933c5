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
  public static void injectErrorHandler(PatientRemarkDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PatientRemarkDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PatientRemarkDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PatientRemarkDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
