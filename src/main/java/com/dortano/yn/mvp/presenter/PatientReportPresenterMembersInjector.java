/*
 * Assigns an error handler, application, image loader and app manager into a
 * PatientReportPresenter's fields, one static method per field, as
 * PatientReportPresenterFactory.get() does right after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientReportPresenterMembersInjector {
  public static void setErrorHandler(
      PatientReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(PatientReportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(PatientReportPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A later call replaces the stored app manager; nothing else on the presenter changes.
   */
  public static void setAppManager(PatientReportPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
