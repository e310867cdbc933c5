/*
 * Static setters that write the four framework services into InspectionRecordPresenter's
 * m-prefixed fields; the factory calls them once the presenter exists.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InspectionRecordPresenterInjector {
  public static void injectAppManager(InspectionRecordPresenter instance, AppManager appManager) {
    // A direct assignment with no null check; calling it again replaces the stored value.
    instance.mAppManager =appManager;
  }

  public static void injectApplication(InspectionRecordPresenter instance, Application application) {
    instance.mApplication =application;
  }

  public static void injectErrorHandler(InspectionRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler =errorHandler;
  }

  public static void injectImageLoader(InspectionRecordPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader =imageLoader;
  }
}
