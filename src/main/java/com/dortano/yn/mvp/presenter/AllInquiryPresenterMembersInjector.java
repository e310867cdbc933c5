/*
 * Fills the error handler, application, image loader and app manager fields of an existing
 * AllInquiryPresenter, with one static setter per field, no checks and no return value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllInquiryPresenterMembersInjector {
  public static void setErrorHandler(AllInquiryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Each setter touches only its own field, so the setters can run in any order after
   * construction.
   */
  public static void setApplication(AllInquiryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(AllInquiryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AllInquiryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
