/*
 * Static setters fill the error handler, image loader, application and app manager fields of a
 * GlyhemTrendPresenter, one field per method, storing each argument unchanged and overwriting any
 * earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlyhemTrendMembersInjector {
  public static void injectErrorHandler(GlyhemTrendPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Renaming the presenter's field means changing this assignment too, since the setter writes
    // errorHandler directly rather than through a method.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(GlyhemTrendPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(GlyhemTrendPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(GlyhemTrendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
