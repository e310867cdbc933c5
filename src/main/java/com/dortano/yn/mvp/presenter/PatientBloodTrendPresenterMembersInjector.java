/*
 * Sets the error handler, application, image loader and app manager on a
 * PatientBloodTrendPresenter. PatientBloodTrendPresenterFactory.get() calls all four right after
 * building the presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodTrendPresenterMembersInjector {
  public static void setErrorHandler(
      PatientBloodTrendPresenter instance, RxErrorHandler errorHandler) {
    // Targets the m-prefixed fields of this presenter, so renaming a field there breaks these
    // assignments at compile time.
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(PatientBloodTrendPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(PatientBloodTrendPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(PatientBloodTrendPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
