/*
 * Sets the AppManager, Application, RxErrorHandler and ImageLoader fields of a
 * PatientEducatePresenter, each through its own static method that assigns the value directly with
 * no checks. PatientEducatePresenterFactory calls all four after it constructs a presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientEducatePresenterMembersInjector {
  public static void injectAppManager(PatientEducatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientEducatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PatientEducatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(PatientEducatePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
