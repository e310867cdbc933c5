package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the shared presenter fields. Values are stored exactly as passed, and a later
 * call wins.
 */
public final class PatientGroupPresenterInjector {
  public static void injectErrorHandler(PatientGroupPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PatientGroupPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PatientGroupPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PatientGroupPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
