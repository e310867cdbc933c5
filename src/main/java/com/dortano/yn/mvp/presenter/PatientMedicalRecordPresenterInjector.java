/*
 * Static setters that write the error handler, application, image loader and app manager directly
 * into PatientMedicalRecordPresenter fields; the factory calls them right after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMedicalRecordPresenterInjector {
  public static void injectAppManager(PatientMedicalRecordPresenter instance,
      AppManager appManager) {
    // A plain assignment: null is accepted and stored, and a repeat call overwrites the field.
    instance.appManager =appManager;
  }

  public static void injectApplication(PatientMedicalRecordPresenter instance,
      Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(PatientMedicalRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(PatientMedicalRecordPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
