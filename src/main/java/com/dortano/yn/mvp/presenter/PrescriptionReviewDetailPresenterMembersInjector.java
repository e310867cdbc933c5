/*
 * Assigns the ImageLoader, AppManager, error handler and Application fields of a
 * PrescriptionReviewDetailPresenter, one static setter each. Here the field names keep the m
 * prefix, as in mImageLoader. Each setter touches only its own field, so any call order gives the
 * same result.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionReviewDetailPresenterMembersInjector {
  public static void setMImageLoader(PrescriptionReviewDetailPresenter instance,
      ImageLoader mImageLoader) {
    // A null instance throws NullPointerException here; a null loader is stored unchanged.
    instance.mImageLoader = mImageLoader;
  }

  public static void setMAppManager(PrescriptionReviewDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void setMErrorHandler(PrescriptionReviewDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void setMApplication(PrescriptionReviewDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
