/*
 * Static setters that write an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * directly into a PatientBpTrendPresenter's fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBpTrendMembersInjector {
  public static void setErrorHandler(PatientBpTrendPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain field write. Null passes through unchanged, and a second call overwrites the earlier
    // handler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(PatientBpTrendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PatientBpTrendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PatientBpTrendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
