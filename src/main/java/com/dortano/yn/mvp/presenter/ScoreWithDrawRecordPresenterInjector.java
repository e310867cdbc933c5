/*
 * Sets four framework services on a ScoreWithDrawRecordPresenter by assigning them directly to its
 * fields, so those fields cannot be private. The four methods are independent of each other, and
 * each overwrites whatever its field held. A null argument is stored without any check.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreWithDrawRecordPresenterInjector {
  public static void injectErrorHandler(ScoreWithDrawRecordPresenter instance,
      RxErrorHandler handler) {
    instance.errorHandler = handler;
  }

  public static void injectApplication(ScoreWithDrawRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ScoreWithDrawRecordPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScoreWithDrawRecordPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
