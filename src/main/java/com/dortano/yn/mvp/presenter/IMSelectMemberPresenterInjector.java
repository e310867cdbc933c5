package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for IMSelectMemberPresenter; each writes one field directly.
 */
public final class IMSelectMemberPresenterInjector {
  public static void injectAppManager(IMSelectMemberPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(IMSelectMemberPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  /**
   * Overwrites on every call; null passes through unchecked.
   */
  public static void injectErrorHandler(IMSelectMemberPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(IMSelectMemberPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
