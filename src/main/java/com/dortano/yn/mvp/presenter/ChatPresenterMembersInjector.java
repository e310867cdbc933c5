/*
 * Supplies a ChatPresenter with its error handler, application, image loader, app manager and a
 * SystemMsgModel by assigning each one straight into the matching field of an already constructed
 * instance.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.SystemMsgModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterMembersInjector {
  public static void setErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(ChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the extra SystemMsgModel field. The argument is stored as given, null included, and a
   * repeated call overwrites the previous model.
   */
  public static void setSystemMsgModel(ChatPresenter instance, SystemMsgModel systemMsgModel) {
    instance.systemMsgModel = systemMsgModel;
  }
}
