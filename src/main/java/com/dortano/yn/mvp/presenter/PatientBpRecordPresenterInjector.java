package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by PatientBpRecordPresenterFactory.get(); unlike most setters here, these write
 * m-prefixed fields.
 */
public final class PatientBpRecordPresenterInjector {
  public static void injectAppManager(PatientBpRecordPresenter instance,
      f_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(PatientBpRecordPresenter instance,
      Application Application) {
    instance.mApplication = Application;
  }

  /**
   * Direct assignment, so null from the provider is stored without complaint.
   */
  public static void injectErrorHandler(PatientBpRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientBpRecordPresenter instance,
      c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
