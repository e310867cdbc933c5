/*
 * Static setters assign four dependencies to fields of a ScreeningHistoryPresenter, one unchecked
 * assignment each; the fields are separate, so call order is free, and a repeat call replaces the
 * earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreeningHistoryMembersInjector {
  public static void injectErrorHandler(ScreeningHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The parameter is named mErrorHandler, but the field written is errorHandler without a
    // prefix.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(ScreeningHistoryPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(ScreeningHistoryPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(ScreeningHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
