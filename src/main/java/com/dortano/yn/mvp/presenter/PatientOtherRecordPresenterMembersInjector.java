/*
 * Sets the error handler, Application, ImageLoader and AppManager fields of a
 * PatientOtherRecordPresenter, one static method each. Each method writes a field without the M
 * prefix in its name; for instance, setMApplication writes application. The methods are
 * independent, so their order does not matter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientOtherRecordPresenterMembersInjector {
  public static void setMErrorHandler(PatientOtherRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A null instance makes this throw NullPointerException, and a null value is stored as is.
    instance.errorHandler = mErrorHandler;
  }

  public static void setMApplication(PatientOtherRecordPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void setMImageLoader(PatientOtherRecordPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void setMAppManager(PatientOtherRecordPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
