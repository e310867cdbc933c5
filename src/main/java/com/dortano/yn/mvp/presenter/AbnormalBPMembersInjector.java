package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into AbnormalBPPresenter's fields; each call replaces the
 * earlier value.
 */
public final class AbnormalBPMembersInjector {
  public static void injectMErrorHandler(AbnormalBPPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(AbnormalBPPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(AbnormalBPPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(AbnormalBPPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
