/*
 * Static setters that write the four framework services into PrescriptionOrderDetailPresenter's
 * m-prefixed fields by direct assignment, so those fields must be reachable from this package.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionOrderDetailPresenterInjector {
  public static void injectAppManager(PrescriptionOrderDetailPresenter instance,
      AppManager mAppManager) {
    // Stores the argument unchecked; null is kept as null, and a second call overwrites the first.
    instance.mAppManager =mAppManager;
  }

  public static void injectApplication(PrescriptionOrderDetailPresenter instance,
      Application mApplication) {
    instance.mApplication =mApplication;
  }

  public static void injectErrorHandler(PrescriptionOrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler =mErrorHandler;
  }

  public static void injectImageLoader(PrescriptionOrderDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader =mImageLoader;
  }
}
