/*
 * Static setters called by PrescriptionReviewPresenter_Factory.get() that write an RxErrorHandler,
 * Application, ImageLoader and AppManager into the m-prefixed fields of a
 * PrescriptionReviewPresenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionReviewPresenter_MembersInjector {
  public static void injectMErrorHandler(PrescriptionReviewPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The method names keep the M of the field; for example, injectMErrorHandler writes
    // mErrorHandler, unlike injectors whose names match unprefixed fields.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PrescriptionReviewPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PrescriptionReviewPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PrescriptionReviewPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
