/*
 * Static setters that place an app manager, the application, an Rx error handler and an image
 * loader into an AbnormalDetailPresenter after it has been constructed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes exactly one field and reads nothing else, so they can run in any order; a
 * null argument is stored unchanged.
 */
public final class AbnormalDetailPresenterInjector {
  public static void injectAppManager(AbnormalDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AbnormalDetailPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(AbnormalDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AbnormalDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
