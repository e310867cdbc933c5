/*
 * Static setters that assign an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * into a PatientMedicalPlanPresenter's fields directly.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMedicalPlanMembersInjector {
  public static void setErrorHandler(PatientMedicalPlanPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Assignment only, with no null check. The most recent call determines the stored handler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(PatientMedicalPlanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PatientMedicalPlanPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PatientMedicalPlanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
