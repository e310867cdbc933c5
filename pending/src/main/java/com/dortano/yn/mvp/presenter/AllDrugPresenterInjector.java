package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * AllDrugPresenterFactory.get calls these setters right after construction. The presenter's fields
 * are only complete once all four have run.
 */
public final class AllDrugPresenterInjector {
  public static void injectErrorHandler(AllDrugPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AllDrugPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AllDrugPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AllDrugPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
