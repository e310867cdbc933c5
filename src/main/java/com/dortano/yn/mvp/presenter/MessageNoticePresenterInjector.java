/*
 * Static setters that assign the error handler, application, image loader and app manager directly
 * to MessageNoticePresenter fields; the factory uses them after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterInjector {
  public static void injectAppManager(MessageNoticePresenter instance, AppManager appManager) {
    // Stores the argument unchecked, null included, overwriting any earlier value.
    instance.appManager =appManager;
  }

  public static void injectApplication(MessageNoticePresenter instance, Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(MessageNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(MessageNoticePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
