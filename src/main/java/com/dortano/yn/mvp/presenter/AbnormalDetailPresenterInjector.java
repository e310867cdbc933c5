package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for AbnormalDetailPresenter; renaming its appManager, application, errorHandler
 * or imageLoader fields breaks these writes.
 */
public final class AbnormalDetailPresenterInjector {
  public static void injectAppManager(AbnormalDetailPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AbnormalDetailPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  /**
   * No validation is done; whatever the caller passes, including null, becomes the field value.
   */
  public static void injectErrorHandler(AbnormalDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AbnormalDetailPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
