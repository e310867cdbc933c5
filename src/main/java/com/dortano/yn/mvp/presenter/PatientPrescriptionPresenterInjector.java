/*
 * Injects the four framework objects into a PatientPrescriptionPresenter by direct field
 * assignment: appManager, application, errorHandler and imageLoader. No checks are made, and
 * calling any method twice keeps only the last value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientPrescriptionPresenterInjector {
  public static void injectAppManager(PatientPrescriptionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientPrescriptionPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(PatientPrescriptionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientPrescriptionPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
