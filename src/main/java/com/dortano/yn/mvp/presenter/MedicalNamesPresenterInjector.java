/*
 * Static setters that write the app manager, application, Rx error handler and image loader into a
 * MedicalNamesPresenter after it has been created.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because these are direct field writes with no checks, a null argument leaves the matching field
 * null.
 */
public final class MedicalNamesPresenterInjector {
  public static void injectAppManager(MedicalNamesPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MedicalNamesPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(MedicalNamesPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MedicalNamesPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
