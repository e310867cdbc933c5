/*
 * Static setters that write an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * straight into a PrescriptionConfirmPresenter's package-visible fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionConfirmMembersInjector {
  public static void setErrorHandler(PrescriptionConfirmPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct assignment without checks. Null is accepted, and the last value set stays in place.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(PrescriptionConfirmPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PrescriptionConfirmPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PrescriptionConfirmPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
