/*
 * Static setters that assign the app manager, application, Rx error handler and image loader to an
 * IMSelectMemberPresenter after it has been constructed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method changes one field only and returns nothing; calling one again replaces the value
 * stored before.
 */
public final class IMSelectMemberPresenterInjector {
  public static void injectAppManager(IMSelectMemberPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(IMSelectMemberPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(IMSelectMemberPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(IMSelectMemberPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
