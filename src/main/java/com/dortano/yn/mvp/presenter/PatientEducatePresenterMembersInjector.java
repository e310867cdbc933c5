package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by PatientEducatePresenterFactory.get() after construction, and writes the fields
 * directly.
 */
public final class PatientEducatePresenterMembersInjector {
  /**
   * Here f_2 goes to imageLoader and, in injectAppManager, c_2 goes to appManager, matching the
   * method names.
   */
  public static void injectImageLoader(PatientEducatePresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(PatientEducatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PatientEducatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(PatientEducatePresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }
}
