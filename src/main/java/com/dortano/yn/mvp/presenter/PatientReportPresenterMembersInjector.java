package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four shared objects straight into fields of PatientReportPresenter;
 * PatientReportPresenterFactory calls these setters right after construction.
 */
public final class PatientReportPresenterMembersInjector {
  public static void setErrorHandler(
      PatientReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(PatientReportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PatientReportPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(PatientReportPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
