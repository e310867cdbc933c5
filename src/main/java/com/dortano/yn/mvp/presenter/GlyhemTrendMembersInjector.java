package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for GlyhemTrendPresenter's fields; each call overwrites the field it targets.
 */
public final class GlyhemTrendMembersInjector {
  public static void injectMErrorHandler(GlyhemTrendPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(GlyhemTrendPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(GlyhemTrendPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(GlyhemTrendPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
