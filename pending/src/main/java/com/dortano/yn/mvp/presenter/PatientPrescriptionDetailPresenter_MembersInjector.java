package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields on a PatientPrescriptionDetailPresenter after it is constructed;
 * each method only assigns its argument.
 */
public final class PatientPrescriptionDetailPresenter_MembersInjector {
  public static void injectErrorHandler(PatientPrescriptionDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PatientPrescriptionDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PatientPrescriptionDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PatientPrescriptionDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
