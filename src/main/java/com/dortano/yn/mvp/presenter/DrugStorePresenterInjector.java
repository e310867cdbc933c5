/*
 * Holds one static setter per framework field of DrugStorePresenter.
 * DrugStorePresenterFactory.get() calls all four right after constructing the presenter, before
 * handing it out.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugStorePresenterInjector {
  /**
   * The assignment is unconditional, so null is stored as is and a second call overwrites the
   * first value.
   */
  public static void injectAppManager(DrugStorePresenter drugStorePresenter, AppManager appManager) {
    drugStorePresenter.appManager = appManager;
  }

  public static void injectApplication(DrugStorePresenter drugStorePresenter, Application application) {
    drugStorePresenter.application = application;
  }

  public static void injectErrorHandler(DrugStorePresenter drugStorePresenter, RxErrorHandler rxErrorHandler) {
    drugStorePresenter.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(DrugStorePresenter drugStorePresenter, ImageLoader imageLoader) {
    drugStorePresenter.imageLoader = imageLoader;
  }
}
