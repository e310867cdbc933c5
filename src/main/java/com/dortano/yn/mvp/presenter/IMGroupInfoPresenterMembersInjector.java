/*
 * Gives an IMGroupInfoPresenter its error handler, application, image loader and app manager by
 * assigning them into its fields after construction, one static setter per dependency.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMGroupInfoPresenterMembersInjector {
  public static void setErrorHandler(IMGroupInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(IMGroupInfoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Only the reference is stored, so the presenter uses the same loader object the caller passed.
   */
  public static void setImageLoader(IMGroupInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(IMGroupInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
