package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the four shared fields. Each call simply overwrites the field on the given
 * instance.
 */
public final class PatientWeightTrendPresenterInjector {
  public static void injectErrorHandler(PatientWeightTrendPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PatientWeightTrendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PatientWeightTrendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PatientWeightTrendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
