package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MsgSettingPresenter fields directly; they must stay package-visible.
 */
public final class MsgSettingPresenterMembersInjector {
  /**
   * The f_2 value is written to appManager.
   */
  public static void injectImageLoader(MsgSettingPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MsgSettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MsgSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The c_2 value is written to imageLoader.
   */
  public static void injectAppManager(MsgSettingPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
