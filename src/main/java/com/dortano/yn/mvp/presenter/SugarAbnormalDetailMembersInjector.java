package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for SugarAbnormalDetailPresenter's four fields; a null argument is stored without
 * any check.
 */
public final class SugarAbnormalDetailMembersInjector {
  public static void injectMErrorHandler(SugarAbnormalDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(SugarAbnormalDetailPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(SugarAbnormalDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(SugarAbnormalDetailPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
