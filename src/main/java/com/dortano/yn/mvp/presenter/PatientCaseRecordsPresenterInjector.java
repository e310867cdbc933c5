/*
 * Static setters that assign the four framework services straight into a
 * PatientCaseRecordsPresenter's fields, which must therefore be accessible from this package.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientCaseRecordsPresenterInjector {
  public static void injectAppManager(PatientCaseRecordsPresenter instance,
      AppManager appManager) {
    // Stores the given manager without a null check, replacing any earlier value.
    instance.appManager =appManager;
  }

  public static void injectApplication(PatientCaseRecordsPresenter instance,
      Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(PatientCaseRecordsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(PatientCaseRecordsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
