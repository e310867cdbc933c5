/*
 * Static setters that store the error handler, image loader, application and app manager in a
 * PatientWeightRecordPresenter, one unchecked assignment per field, so null passes through and
 * later calls overwrite earlier ones.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientWeightRecordMembersInjector {
  public static void injectMErrorHandler(PatientWeightRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The M in injectMErrorHandler has no match in the field, which is errorHandler.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PatientWeightRecordPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(PatientWeightRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(PatientWeightRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
