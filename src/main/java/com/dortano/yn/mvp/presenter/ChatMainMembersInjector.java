/*
 * Assigns the error handler, image loader, application and app manager to a ChatMainPresenter's
 * fields, one static setter each, with no null check and no ordering requirement, since every
 * setter touches a different field.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatMainMembersInjector {
  public static void injectErrorHandler(ChatMainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(ChatMainPresenter instance, ImageLoader mImageLoader) {
    // The mImageLoader argument is written to the field imageLoader, without the prefix.
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(ChatMainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(ChatMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
