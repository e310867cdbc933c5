/*
 * Static setters that place the error handler, image loader, application and app manager in fields
 * of a PatientGroupManagerPresenter; each is a single unchecked assignment, so null is kept and
 * repeat calls overwrite.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientGroupManagerMembersInjector {
  public static void injectMErrorHandler(PatientGroupManagerPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Despite the M in the method name, the field written is errorHandler, and the image loader
    // setter likewise writes imageLoader.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PatientGroupManagerPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(PatientGroupManagerPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(PatientGroupManagerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
