/*
 * Static helpers that each store one collaborator into an already built NewsPresenter, writing its
 * m-prefixed fields directly. Nothing is checked: a null value is stored as is, and a second call
 * simply overwrites the first.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterInjector {
  public static void injectErrorHandler(NewsPresenter target, RxErrorHandler errorHandler) {
    target.mErrorHandler = errorHandler;
  }

  public static void injectApplication(NewsPresenter target, Application application) {
    target.mApplication = application;
  }

  public static void injectImageLoader(NewsPresenter target, ImageLoader imageLoader) {
    target.mImageLoader = imageLoader;
  }

  public static void injectAppManager(NewsPresenter target, AppManager appManager) {
    target.mAppManager = appManager;
  }
}
