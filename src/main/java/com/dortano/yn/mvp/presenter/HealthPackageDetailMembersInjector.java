/*
 * Static setters that put an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * into a HealthPackageDetailPresenter by direct field assignment.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthPackageDetailMembersInjector {
  public static void setErrorHandler(HealthPackageDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // No check or copy happens here. A null argument is stored, and calling again overwrites the
    // field.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(HealthPackageDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(HealthPackageDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(HealthPackageDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
