package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields on a DeviceSelectPatientPresenter after construction; each method
 * only assigns its argument.
 */
public final class DeviceSelectPatientPresenter_MembersInjector {
  public static void injectErrorHandler(DeviceSelectPatientPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DeviceSelectPatientPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(DeviceSelectPatientPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(DeviceSelectPatientPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
