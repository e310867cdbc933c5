/*
 * Static setters store the error handler, image loader, application and app manager in m-prefixed
 * fields of a PrescriptionReviewStatisticsPresenter, each as a single unchecked assignment, so a
 * null is kept and a repeated call overwrites.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionReviewStatisticsMembersInjector {
  public static void injectMErrorHandler(PrescriptionReviewStatisticsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PrescriptionReviewStatisticsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(PrescriptionReviewStatisticsPresenter instance,
      Application application) {
    // injectApplication has no M in its name yet writes mApplication, like the other m-prefixed
    // targets.
    instance.mApplication = application;
  }

  public static void injectAppManager(PrescriptionReviewStatisticsPresenter instance,
      AppManager appManager) {
    // The appManager argument is stored in mAppManager.
    instance.mAppManager = appManager;
  }
}
