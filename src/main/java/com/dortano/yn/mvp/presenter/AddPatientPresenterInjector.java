/*
 * Static setters that each write one framework object into the matching field of an
 * AddPatientPresenter, with no checks, so a later call replaces an earlier value and a null
 * argument is stored as is.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets AddPatientPresenter fields directly; they must stay accessible from this package.
 */
public final class AddPatientPresenterInjector {
  /**
   * Takes the presenter first and the value second, the same order as the other three setters.
   */
  public static void injectAppManager(AddPatientPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AddPatientPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AddPatientPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AddPatientPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
