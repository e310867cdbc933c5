/*
 * Writes the error handler, application, image loader and app manager into an EduPresenter's
 * fields through static setters, so these values arrive only after the presenter's constructor has
 * finished.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EduPresenterMembersInjector {
  /**
   * There is no null check, so whatever is passed becomes the field value.
   */
  public static void setErrorHandler(EduPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(EduPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(EduPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(EduPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
