/*
 * Sets the four framework dependencies of a PrescriptionRecordsPresenter by direct assignment to
 * its m-prefixed fields, one static method per field, with no validation.
 * PrescriptionRecordsPresenterFactory calls all four right after the presenter is constructed, and
 * a repeated call replaces the earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionRecordsPresenterMembersInjector {
  public static void injectAppManager(PrescriptionRecordsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(PrescriptionRecordsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(PrescriptionRecordsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(PrescriptionRecordsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
