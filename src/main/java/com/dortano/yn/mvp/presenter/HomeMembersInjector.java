/*
 * Static setters that each copy one dependency reference into a HomePresenter field, with no
 * validation, so a null is kept and a later call replaces the earlier reference.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMembersInjector {
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(HomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(HomePresenter instance, Application application) {
    // Unlike the three m-prefixed fields set here, the application goes to a field named plainly
    // application.
    instance.application = application;
  }

  /**
   * The mAppManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
