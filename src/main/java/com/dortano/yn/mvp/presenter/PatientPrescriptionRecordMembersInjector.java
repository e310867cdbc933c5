/*
 * Each static setter assigns one dependency to a PatientPrescriptionRecordPresenter field,
 * unchecked, so a null argument is stored and a second call replaces the first value; the four
 * fields are distinct, so call order is free.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientPrescriptionRecordMembersInjector {
  public static void injectMErrorHandler(PatientPrescriptionRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PatientPrescriptionRecordPresenter instance,
      ImageLoader mImageLoader) {
    // The injectMImageLoader name carries an M, but the field it writes is imageLoader.
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(PatientPrescriptionRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(PatientPrescriptionRecordPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
