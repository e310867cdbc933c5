/*
 * Static setters that write the four framework services into DailyRecordPresenter fields; the
 * factory calls them right after constructing the presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyRecordPresenterMembersInjector {
  public static void injectAppManager(DailyRecordPresenter instance, AppManager appManager) {
    // A direct assignment with no null check; calling it again overwrites the stored manager.
    instance.appManager =appManager;
  }

  public static void injectApplication(DailyRecordPresenter instance, Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(DailyRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(DailyRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
