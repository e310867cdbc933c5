/*
 * Static setters that write the error handler, application, image loader and app manager straight
 * into the matching fields of an AddPrescriptionPresenter after the presenter has been
 * constructed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPrescriptionPresenter_MembersInjector {
  public static void injectErrorHandler(AddPrescriptionPresenter instance,
      RxErrorHandler errorHandler) {
    // Because these are direct field writes from another class, the presenter's fields cannot be
    // private.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddPrescriptionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddPrescriptionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddPrescriptionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
