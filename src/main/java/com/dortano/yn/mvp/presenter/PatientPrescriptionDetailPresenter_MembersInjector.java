package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields on a PatientPrescriptionDetailPresenter after it is constructed;
 * each method only assigns its argument.
 */
public final class PatientPrescriptionDetailPresenter_MembersInjector {
  public static void injectErrorHandler(PatientPrescriptionDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PatientPrescriptionDetailPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PatientPrescriptionDetailPresenter instance,
      c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PatientPrescriptionDetailPresenter instance,
      f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
