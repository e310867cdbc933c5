/*
 * Assigns the error handler, Application, ImageLoader and AppManager fields of a
 * PatientUaPresenter through four static setters. The M in each setter name is absent from the
 * field it writes, as in setMImageLoader writing imageLoader.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientUaPresenterMembersInjector {
  public static void setMErrorHandler(PatientUaPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment: a null instance throws NullPointerException, and a null value is kept.
    instance.errorHandler = mErrorHandler;
  }

  public static void setMApplication(PatientUaPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void setMImageLoader(PatientUaPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void setMAppManager(PatientUaPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
