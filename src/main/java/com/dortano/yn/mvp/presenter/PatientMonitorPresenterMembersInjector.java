package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by PatientMonitorPresenterFactory.get() after construction, and sets the fields directly.
 */
public final class PatientMonitorPresenterMembersInjector {
  /**
   * The f_2 value is written to appManager.
   */
  public static void injectImageLoader(PatientMonitorPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientMonitorPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PatientMonitorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The c_2 value is written to imageLoader.
   */
  public static void injectAppManager(PatientMonitorPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
