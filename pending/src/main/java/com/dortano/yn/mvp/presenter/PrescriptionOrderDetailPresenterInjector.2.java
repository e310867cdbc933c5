package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for PrescriptionOrderDetailPresenter. It writes to the m-prefixed fields on the
 * target.
 */
public final class PrescriptionOrderDetailPresenterInjector {
  public static void injectErrorHandler(PrescriptionOrderDetailPresenter target, RxErrorHandler errorHandler) {
    target.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PrescriptionOrderDetailPresenter target, Application application) {
    target.mApplication = application;
  }

  public static void injectImageLoader(PrescriptionOrderDetailPresenter target, ImageLoader imageLoader) {
    target.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PrescriptionOrderDetailPresenter target, AppManager appManager) {
    target.mAppManager = appManager;
  }
}
