/*
 * Sets four framework collaborators (app manager, application, error handler and image loader)
 * directly on an AbnormalBloodPresenter's fields, with one static setter per field.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalBloodPresenterInjector {
  /**
   * Each setter is a plain assignment with no null check, so a later call replaces an earlier
   * value and passing null clears the field.
   */
  public static void setAppManager(AbnormalBloodPresenter abnormalBloodPresenter, AppManager appManager) {
    abnormalBloodPresenter.appManager = appManager;
  }

  public static void setApplication(AbnormalBloodPresenter abnormalBloodPresenter, Application application) {
    abnormalBloodPresenter.application = application;
  }

  public static void setErrorHandler(AbnormalBloodPresenter abnormalBloodPresenter, RxErrorHandler rxErrorHandler) {
    abnormalBloodPresenter.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(AbnormalBloodPresenter abnormalBloodPresenter, ImageLoader imageLoader) {
    abnormalBloodPresenter.imageLoader = imageLoader;
  }
}
