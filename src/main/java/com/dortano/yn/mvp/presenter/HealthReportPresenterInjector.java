/*
 * Static setters that assign four framework services straight onto HealthReportPresenter fields;
 * the factory calls them after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthReportPresenterInjector {
  public static void injectAppManager(HealthReportPresenter instance, AppManager appManager) {
    // A plain field write with no null check; a later call overwrites the earlier value.
    instance.appManager =appManager;
  }

  public static void injectApplication(HealthReportPresenter instance, Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(HealthReportPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(HealthReportPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
