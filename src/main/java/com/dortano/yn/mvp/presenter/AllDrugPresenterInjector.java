/*
 * Writes four framework services straight into an AllDrugPresenter's fields, so those fields must
 * not be private. AllDrugPresenterFactory.get() calls all four right after it constructs the
 * presenter. No argument is checked, and a null is stored as null.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllDrugPresenterInjector {
  public static void injectErrorHandler(AllDrugPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AllDrugPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AllDrugPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AllDrugPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
