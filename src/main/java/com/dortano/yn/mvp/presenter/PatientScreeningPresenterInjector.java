/*
 * Static setters that place the app manager, application, Rx error handler and image loader into a
 * PatientScreeningPresenter after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields are written directly from this class, so they must stay visible in this package; each
 * setter overwrites its field without any check.
 */
public final class PatientScreeningPresenterInjector {
  public static void injectAppManager(PatientScreeningPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientScreeningPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(PatientScreeningPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientScreeningPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
