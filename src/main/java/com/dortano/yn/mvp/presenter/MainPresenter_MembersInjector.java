/*
 * Static setters that assign the four framework objects plus a SystemMsgModel directly to fields
 * of a MainPresenter, to be called after the presenter is constructed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.SystemMsgModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework fields and systemMsgModel on a MainPresenter; the c_2 value goes to imageLoader.
 */
public final class MainPresenter_MembersInjector {
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectSystemMsgModel(MainPresenter instance, SystemMsgModel systemMsgModel) {
    // The SystemMsgModel is the only value here beyond the error handler, application, image
    // loader and app manager, and it overwrites whatever the field held before.
    instance.systemMsgModel = systemMsgModel;
  }
}
