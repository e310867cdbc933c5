/*
 * Sets the AppManager, Application, RxErrorHandler and ImageLoader of a MsgSettingPresenter
 * through one static method per field. Each is a single assignment to a non-private field with no
 * checks, and calling one twice leaves the later value in place.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgSettingPresenterMembersInjector {
  /**
   * The AppManager value is written to appManager.
   */
  public static void injectAppManager(MsgSettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MsgSettingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * A null instance throws NullPointerException here, as in the other methods.
   */
  public static void injectErrorHandler(MsgSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is written to imageLoader.
   */
  public static void injectImageLoader(MsgSettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
