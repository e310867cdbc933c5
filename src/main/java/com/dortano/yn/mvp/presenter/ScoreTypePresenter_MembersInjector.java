package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields on a ScoreTypePresenter after it is constructed.
 */
public final class ScoreTypePresenter_MembersInjector {
  public static void injectErrorHandler(ScoreTypePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ScoreTypePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ScoreTypePresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * The f_2 value lands in the field dataCache, not in a field named mAppManager.
   */
  public static void injectAppManager(ScoreTypePresenter instance, f_2 appManager) {
    instance.dataCache = appManager;
  }
}
