/*
 * Static setters that assign an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * straight into a MyScoresPresenter's fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyScoresMembersInjector {
  public static void setErrorHandler(MyScoresPresenter instance, RxErrorHandler rxErrorHandler) {
    // No validation is done. A null value is kept, and another call replaces it.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(MyScoresPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MyScoresPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MyScoresPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
