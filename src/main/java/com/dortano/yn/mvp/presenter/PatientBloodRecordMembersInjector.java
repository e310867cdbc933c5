/*
 * Static setters assign the error handler, image loader, application and app manager to m-prefixed
 * fields of a PatientBloodRecordPresenter; each stores its argument unchecked and overwrites the
 * previous value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodRecordMembersInjector {
  public static void injectMErrorHandler(PatientBloodRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PatientBloodRecordPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(PatientBloodRecordPresenter instance,
      Application application) {
    // The method name has no M, unlike the first two, but the target field is still m-prefixed:
    // mApplication.
    instance.mApplication = application;
  }

  public static void injectAppManager(PatientBloodRecordPresenter instance, AppManager appManager) {
    // The value named appManager is stored in mAppManager.
    instance.mAppManager = appManager;
  }
}
