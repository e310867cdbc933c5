package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that the AbnormalIndicatorPresenter factory calls after construction. Each
 * overwrites one field.
 */
public final class AbnormalIndicatorPresenter_MembersInjector {
  /**
   * Stores an f_2 value in appManager.
   */
  public static void injectImageLoader(AbnormalIndicatorPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AbnormalIndicatorPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AbnormalIndicatorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores a c_2 value in imageLoader.
   */
  public static void injectAppManager(AbnormalIndicatorPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
