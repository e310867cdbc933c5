package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework fields of a PatientGroupInfoPresenter by direct field assignment, so these
 * fields must stay visible within this package.
 */
public final class PatientGroupInfoPresenterInjector {
  public static void injectAppManager(PatientGroupInfoPresenter instance, AppManager appManager) {
    // The value is stored as given, with no null check; a null argument leaves the field null.
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientGroupInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(PatientGroupInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientGroupInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
