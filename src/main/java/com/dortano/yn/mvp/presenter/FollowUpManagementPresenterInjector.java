/*
 * Static setters that place the error handler, application, image loader and app manager into a
 * FollowUpManagementPresenter by direct field assignment, so those fields cannot be private.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpManagementPresenterInjector {
  public static void injectAppManager(FollowUpManagementPresenter instance, AppManager appManager) {
    // Stores whatever is passed, including null, replacing any value already set.
    instance.appManager =appManager;
  }

  public static void injectApplication(FollowUpManagementPresenter instance,
      Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(FollowUpManagementPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(FollowUpManagementPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
