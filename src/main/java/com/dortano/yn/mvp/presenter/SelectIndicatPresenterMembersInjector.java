/*
 * Static setters that write four framework services straight into SelectIndicatPresenter fields;
 * each is one assignment with no other effect.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectIndicatPresenterMembersInjector {
  public static void injectAppManager(SelectIndicatPresenter instance, AppManager appManager) {
    // Null is accepted and stored as is; a repeat call overwrites the field.
    instance.appManager =appManager;
  }

  public static void injectApplication(SelectIndicatPresenter instance, Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(SelectIndicatPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(SelectIndicatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
