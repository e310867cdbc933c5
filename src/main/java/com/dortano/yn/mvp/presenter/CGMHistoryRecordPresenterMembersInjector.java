package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes CGMHistoryRecordPresenter fields directly from this package.
 */
public final class CGMHistoryRecordPresenterMembersInjector {
  /**
   * Here the f_2 value goes to imageLoader and, in injectAppManager, the c_2 value goes to
   * appManager, matching the method names.
   */
  public static void injectImageLoader(CGMHistoryRecordPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(CGMHistoryRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(CGMHistoryRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(CGMHistoryRecordPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }
}
