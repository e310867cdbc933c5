/*
 * Sets the four framework dependencies of a PatAttrListPresenter by assigning each to its
 * m-prefixed field (mAppManager, mApplication, mErrorHandler, mImageLoader), one static method per
 * field. PatAttrListPresenterFactory calls all four right after constructing the presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatAttrListPresenterMembersInjector {
  /**
   * The AppManager value is stored in mAppManager.
   */
  public static void injectAppManager(PatAttrListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(PatAttrListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * No validation happens, so a null handler is stored as given.
   */
  public static void injectErrorHandler(PatAttrListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is stored in mImageLoader.
   */
  public static void injectImageLoader(PatAttrListPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
