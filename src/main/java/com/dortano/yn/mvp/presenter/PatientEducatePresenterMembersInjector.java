package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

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
  public static void injectImageLoader(PatientEducatePresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(PatientEducatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PatientEducatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(PatientEducatePresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
