/*
 * Static setters that assign an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * into a MedicalRecordPresenter's package-visible fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalRecordMembersInjector {
  public static void setErrorHandler(MedicalRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Simple assignment. Null is stored as given, and later calls overwrite earlier ones.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(MedicalRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MedicalRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MedicalRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
