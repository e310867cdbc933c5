/*
 * Fills the mAppManager, mApplication, mErrorHandler and mImageLoader fields of a
 * PrescriptionReviewRecordDetailPresenter, one static method per field. Each method only assigns,
 * so a null argument is stored, and a later call replaces an earlier one.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionReviewRecordDetailPresenterInjector {
  public static void injectAppManager(PrescriptionReviewRecordDetailPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(PrescriptionReviewRecordDetailPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectRxErrorHandler(PrescriptionReviewRecordDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PrescriptionReviewRecordDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
