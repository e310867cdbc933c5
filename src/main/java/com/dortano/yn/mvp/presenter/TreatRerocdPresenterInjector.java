package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for TreatRerocdPresenter; each assigns one field directly, so those fields must
 * remain non-private.
 */
public final class TreatRerocdPresenterInjector {
  public static void injectAppManager(TreatRerocdPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TreatRerocdPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  /**
   * Plain assignment, so a later call replaces the earlier handler and null is accepted.
   */
  public static void injectErrorHandler(TreatRerocdPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(TreatRerocdPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
