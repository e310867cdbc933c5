/*
 * Static setters that write an RxErrorHandler, Application, ImageLoader and AppManager into the
 * same-named fields of a ScoreTypePresenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreTypePresenter_MembersInjector {
  public static void injectErrorHandler(ScoreTypePresenter instance,
      RxErrorHandler errorHandler) {
    // No validation occurs, so whatever value is passed, including null, replaces the field's
    // previous value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScoreTypePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ScoreTypePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScoreTypePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
