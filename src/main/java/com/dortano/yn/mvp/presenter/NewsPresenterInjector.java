/*
 * Static setters that write the four framework services into NewsPresenter's m-prefixed fields by
 * plain assignment.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterInjector {
  public static void injectAppManager(NewsPresenter instance, AppManager mAppManager) {
    // No null check is made; a second call replaces the stored manager.
    instance.mAppManager =mAppManager;
  }

  public static void injectApplication(NewsPresenter instance, Application mApplication) {
    instance.mApplication =mApplication;
  }

  public static void injectErrorHandler(NewsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler =mErrorHandler;
  }

  public static void injectImageLoader(NewsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader =mImageLoader;
  }
}
