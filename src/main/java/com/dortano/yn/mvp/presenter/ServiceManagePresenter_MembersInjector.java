/*
 * Each setter writes one field of ServiceManagePresenter directly. This works only because those
 * fields are package-private and in the same package. The setters check nothing for null and may
 * run in any order, but errorHandler must be written before a query or save method subscribes.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that the ServiceManagePresenter factory calls after construction. Each overwrites one field.
 */
public final class ServiceManagePresenter_MembersInjector {
  public static void injectErrorHandler(ServiceManagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ServiceManagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ServiceManagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ServiceManagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
