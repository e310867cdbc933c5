/*
 * Static setters that assign an RxErrorHandler, Application, ImageLoader and AppManager to the
 * m-prefixed fields of a PatientBRecordPresenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBRecordPresenter_MembersInjector {
  public static void injectErrorHandler(PatientBRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The method names drop the m prefix while the fields keep it; for example, injectErrorHandler
    // writes mErrorHandler and injectAppManager writes mAppManager.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(PatientBRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(PatientBRecordPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(PatientBRecordPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
