package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PatientBloodRecordPresenter, whose fields use the m-prefixed names.
 */
public final class PatientBloodRecordMembersInjector {
  public static void injectMErrorHandler(PatientBloodRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PatientBloodRecordPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(PatientBloodRecordPresenter instance,
      Application application) {
    // The application value goes to mApplication on this presenter.
    instance.mApplication = application;
  }

  public static void injectDataCache(PatientBloodRecordPresenter instance, f_2 dataCache) {
    // The value named dataCache is stored in mAppManager.
    instance.mAppManager = dataCache;
  }
}
