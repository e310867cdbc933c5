package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PatientWeightRecordPresenter; arguments are stored as given, without checks.
 */
public final class PatientWeightRecordMembersInjector {
  public static void injectMErrorHandler(PatientWeightRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PatientWeightRecordPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(PatientWeightRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(PatientWeightRecordPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
