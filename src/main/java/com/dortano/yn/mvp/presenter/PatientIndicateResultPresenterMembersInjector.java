package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four shared objects straight into fields of PatientIndicateResultPresenter;
 * PatientIndicateResultPresenterFactory calls these setters after construction.
 */
public final class PatientIndicateResultPresenterMembersInjector {
  public static void setErrorHandler(
      PatientIndicateResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      PatientIndicateResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      PatientIndicateResultPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      PatientIndicateResultPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
