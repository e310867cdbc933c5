/*
 * Static setters that write the app manager, application, Rx error handler and image loader into a
 * PatientIndicateTestPresenter after PatientIndicateTestPresenterFactory constructs it.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The four setters are independent field writes, so the factory may call them in any order and
 * null passes straight through.
 */
public final class PatientIndicateTestPresenterInjector {
  public static void injectAppManager(PatientIndicateTestPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PatientIndicateTestPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(PatientIndicateTestPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientIndicateTestPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
