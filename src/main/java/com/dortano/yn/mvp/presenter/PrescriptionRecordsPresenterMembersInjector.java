package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by PrescriptionRecordsPresenterFactory.get() after construction, and sets the fields
 * directly.
 */
public final class PrescriptionRecordsPresenterMembersInjector {
  /**
   * The f_2 value goes to mImageLoader and, in injectAppManager, c_2 goes to mAppManager, matching
   * the method names.
   */
  public static void injectImageLoader(PrescriptionRecordsPresenter instance,
      AppManager mImageLoader) {
    instance.mAppManager = mImageLoader;
  }

  public static void injectApplication(PrescriptionRecordsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(PrescriptionRecordsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectAppManager(PrescriptionRecordsPresenter instance,
      ImageLoader mAppManager) {
    instance.mImageLoader = mAppManager;
  }
}
