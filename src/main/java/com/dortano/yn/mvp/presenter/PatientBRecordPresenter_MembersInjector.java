package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses injectM* method names, so any factory for PatientBRecordPresenter must call these exact
 * names.
 */
public final class PatientBRecordPresenter_MembersInjector {
  public static void injectMErrorHandler(PatientBRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PatientBRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PatientBRecordPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PatientBRecordPresenter instance,
      f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
