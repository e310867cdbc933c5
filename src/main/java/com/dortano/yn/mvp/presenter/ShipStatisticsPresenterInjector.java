/*
 * Each setter writes one field of ShipStatisticsPresenter directly, which requires those fields to
 * be visible from this package. None of them checks for null, and they may run in any order, but
 * each field the presenter reads must be set before it is used.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for ShipStatisticsPresenter; its factory calls them after the constructor.
 */
public final class ShipStatisticsPresenterInjector {
  public static void injectErrorHandler(ShipStatisticsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShipStatisticsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShipStatisticsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShipStatisticsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
