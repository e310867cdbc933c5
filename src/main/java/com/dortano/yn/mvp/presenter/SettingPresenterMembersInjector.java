package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes settingPresenter fields directly; the class name stays as it is declared.
 */
public final class SettingPresenterMembersInjector {
  public static void injectAppManager(settingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(settingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The error handler goes into the field rxErrorHandler.
   */
  public static void injectErrorHandler(settingPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader value ends up in the imageLoader field, and the AppManager from injectImageLoader ends up in
   * appManager.
   */
  public static void injectImageLoader(settingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
