package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for ManagerMePresenter's fields; each call replaces the earlier value.
 */
public final class ManagerMeMembersInjector {
  public static void injectMErrorHandler(ManagerMePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(ManagerMePresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(ManagerMePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Unlike the other injectors, the value is written to appCache, even though the method is named
   * injectDataCache.
   */
  public static void injectDataCache(ManagerMePresenter instance, f_2 appCache) {
    instance.appCache = appCache;
  }
}
