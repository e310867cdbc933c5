/*
 * Static helpers that assign the error handler, application, image loader and app manager directly
 * onto a BloodFatRecordPresenter's fields; each call is a plain field write.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodFatRecordPresenterMembersInjector {
  public static void injectAppManager(BloodFatRecordPresenter instance, AppManager appManager) {
    // No check is made, so a null argument is stored as null and a repeat call replaces the prior
    // value.
    instance.appManager =appManager;
  }

  public static void injectApplication(BloodFatRecordPresenter instance, Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(BloodFatRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(BloodFatRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
