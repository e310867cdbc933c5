/*
 * Provides four static setters that store an error handler, application, image loader and app
 * manager into a PatientIndicateResultPresenter. PatientIndicateResultPresenterFactory uses them
 * after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientIndicateResultPresenterMembersInjector {
  public static void setErrorHandler(
      PatientIndicateResultPresenter instance, RxErrorHandler errorHandler) {
    // The handler is stored as given: a null argument leaves the presenter without one, and a null
    // instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      PatientIndicateResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      PatientIndicateResultPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      PatientIndicateResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
