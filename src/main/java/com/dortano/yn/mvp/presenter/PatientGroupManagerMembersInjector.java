package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PatientGroupManagerPresenter; each assigns the argument directly and replaces
 * any earlier value.
 */
public final class PatientGroupManagerMembersInjector {
  public static void injectMErrorHandler(PatientGroupManagerPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PatientGroupManagerPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(PatientGroupManagerPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(PatientGroupManagerPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
