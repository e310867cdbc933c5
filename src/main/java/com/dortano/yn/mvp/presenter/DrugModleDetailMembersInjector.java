/*
 * One static setter per dependency writes straight into a DrugModleDetailPresenter field; the four
 * setters touch separate fields, so they can run in any order, and each simply stores whatever it
 * is given, null included.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugModleDetailMembersInjector {
  public static void injectErrorHandler(DrugModleDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Parameter and field names differ: mErrorHandler is stored in errorHandler.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(DrugModleDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(DrugModleDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(DrugModleDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
