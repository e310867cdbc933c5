/*
 * Sets the four framework dependencies of a PatientMonitorPresenter by direct assignment to
 * non-private fields, one static method per field. PatientMonitorPresenterFactory calls them right
 * after construction, and since none reads another's field, a caller may use them in any order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMonitorPresenterMembersInjector {
  /**
   * The AppManager value is written to appManager.
   */
  public static void injectAppManager(PatientMonitorPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientMonitorPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * A null handler is stored as given.
   */
  public static void injectErrorHandler(PatientMonitorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is written to imageLoader.
   */
  public static void injectImageLoader(PatientMonitorPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
