/*
 * Static setters that assign the app manager, application, Rx error handler and image loader onto
 * a CompleteBasePatientInfoPresenter once it exists.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every setter overwrites its own field with the value passed in and checks nothing, so a later
 * call replaces an earlier one.
 */
public final class CompleteBasePatientInfoPresenterInjector {
  public static void injectAppManager(CompleteBasePatientInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CompleteBasePatientInfoPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(CompleteBasePatientInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(CompleteBasePatientInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
