/*
 * Sets the AppManager, Application, RxErrorHandler and ImageLoader of a PatientUaDetailPresenter
 * by assigning each value to a non-private field, one static method per field.
 * PatientUaDetailPresenterFactory calls all four right after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientUaDetailPresenterMembersInjector {
  /**
   * The AppManager value is stored in appManager.
   */
  public static void injectAppManager(PatientUaDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientUaDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * No checks are made, so a null handler is stored as given and a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(PatientUaDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is stored in imageLoader.
   */
  public static void injectImageLoader(PatientUaDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
