/*
 * Static setters that place an RxErrorHandler, Application, ImageLoader and AppManager into the
 * same-named fields of a DeviceSelectPatientPresenter once the presenter exists.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceSelectPatientPresenter_MembersInjector {
  public static void injectErrorHandler(DeviceSelectPatientPresenter instance,
      RxErrorHandler errorHandler) {
    // No check is made on the value, so a null argument simply leaves the field null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DeviceSelectPatientPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DeviceSelectPatientPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DeviceSelectPatientPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
