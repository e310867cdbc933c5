/*
 * Sets the four framework dependencies of an AddPatientFollowUpPresenter by writing each one
 * straight into a non-private field of the presenter. The calls share no state, so they may run in
 * any order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPatientFollowUpPresenterMembersInjector {
  /**
   * The AppManager value is stored in appManager.
   */
  public static void injectAppManager(AddPatientFollowUpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * A null application is stored as given, and a null instance throws NullPointerException.
   */
  public static void injectApplication(AddPatientFollowUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AddPatientFollowUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is stored in imageLoader.
   */
  public static void injectImageLoader(AddPatientFollowUpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
