package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for DrugModleDetailPresenter's fields; arguments are stored without checks.
 */
public final class DrugModleDetailMembersInjector {
  public static void injectMErrorHandler(DrugModleDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(DrugModleDetailPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(DrugModleDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(DrugModleDetailPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
