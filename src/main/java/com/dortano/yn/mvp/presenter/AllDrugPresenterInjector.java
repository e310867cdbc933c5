package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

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

  public static void injectImageLoader(AllDrugPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AllDrugPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
