/*
 * Writes an AppManager, Application, RxErrorHandler or ImageLoader straight into the matching
 * non-private field of a CGMHistoryRecordPresenter, one static method per field. Nothing is
 * checked, so a null value is stored as given and a null instance throws NullPointerException.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CGMHistoryRecordPresenterMembersInjector {
  public static void injectAppManager(CGMHistoryRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CGMHistoryRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(CGMHistoryRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(CGMHistoryRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
