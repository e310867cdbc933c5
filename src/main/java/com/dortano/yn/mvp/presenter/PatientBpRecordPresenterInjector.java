/*
 * Static setters that assign the app manager, application, Rx error handler and image loader to
 * the m-prefixed fields of a PatientBpRecordPresenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike most presenters here, the targets are mAppManager, mApplication, mErrorHandler and
 * mImageLoader. Renaming those fields means changing these setters too.
 */
public final class PatientBpRecordPresenterInjector {
  public static void injectAppManager(PatientBpRecordPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(PatientBpRecordPresenter instance,
      Application Application) {
    instance.mApplication = Application;
  }

  public static void injectErrorHandler(PatientBpRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PatientBpRecordPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
