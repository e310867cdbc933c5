package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by PresEffectiveMethodPresenterFactory.get(); each setter assigns one field with no side
 * effects.
 */
public final class PresEffectiveMethodPresenterInjector {
  public static void injectAppManager(PresEffectiveMethodPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PresEffectiveMethodPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  /**
   * Direct assignment; null is accepted and overwrites any earlier handler.
   */
  public static void injectErrorHandler(PresEffectiveMethodPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PresEffectiveMethodPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
