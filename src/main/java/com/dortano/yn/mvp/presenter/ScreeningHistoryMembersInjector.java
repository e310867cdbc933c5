package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into ScreeningHistoryPresenter's fields; each one overwrites
 * whatever value was there before.
 */
public final class ScreeningHistoryMembersInjector {
  public static void injectMErrorHandler(ScreeningHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(ScreeningHistoryPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(ScreeningHistoryPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(ScreeningHistoryPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
