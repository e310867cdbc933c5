/*
 * Writes four dependencies into a ManagerMePresenter, one static setter per field, without checks,
 * so each stores its argument as given.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagerMeMembersInjector {
  public static void injectErrorHandler(ManagerMePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(ManagerMePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(ManagerMePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ManagerMePresenter instance, AppManager appManager) {
    // The argument replaces whatever the appManager field held before, including a value set
    // earlier by this method.
    instance.appManager = appManager;
  }
}
