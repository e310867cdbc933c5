/*
 * Static setters that assign four framework services directly to PatientSelectsPresenter fields;
 * the factory invokes them once the presenter is constructed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSelectsPresenterInjector {
  public static void injectAppManager(PatientSelectsPresenter instance, AppManager appManager) {
    // No null check is made; the presenter keeps the value from the latest call.
    instance.appManager =appManager;
  }

  public static void injectApplication(PatientSelectsPresenter instance, Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(PatientSelectsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(PatientSelectsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
