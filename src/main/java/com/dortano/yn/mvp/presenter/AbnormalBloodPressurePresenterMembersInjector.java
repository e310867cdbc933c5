/*
 * Assigns four shared collaborators (error handler, application, image loader and app manager)
 * straight into the fields of an AbnormalBloodPressurePresenter through static setters, so they
 * can be filled after the presenter is built.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalBloodPressurePresenterMembersInjector {
  /**
   * Stores the argument unchecked: a null passes through, and a second call replaces the earlier
   * handler.
   */
  public static void setErrorHandler(
      AbnormalBloodPressurePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(AbnormalBloodPressurePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(AbnormalBloodPressurePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AbnormalBloodPressurePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
