/*
 * Injects four shared services into an existing GroupManagerPresenter by direct field assignment,
 * one static method per field. The fields must be reachable from this package for the assignments
 * to compile.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupManagerPresenterMembersInjector {
  public static void setErrorHandler(GroupManagerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(GroupManagerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(GroupManagerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Repeated calls simply overwrite the previous app manager.
   */
  public static void setAppManager(GroupManagerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
