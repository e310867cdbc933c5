/*
 * Static setters that place an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * into a PatientSearchPresenter's fields by direct assignment.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSearchMembersInjector {
  public static void setErrorHandler(PatientSearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Unchecked assignment. A null is stored as is, and repeated calls replace the value.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(PatientSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PatientSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PatientSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
