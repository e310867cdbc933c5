/*
 * Static setters that the factory uses to write four framework services straight into an
 * AddIndicateTestPatientPresenter, which requires those fields to be visible within this package.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddIndicateTestPatientPresenterMembersInjector {
  public static void injectAppManager(AddIndicateTestPatientPresenter instance, AppManager appManager) {
    // The value is stored as given with no null check, and a later call overwrites the earlier
    // one.
    instance.appManager =appManager;
  }

  public static void injectApplication(AddIndicateTestPatientPresenter instance,
      Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(AddIndicateTestPatientPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectImageLoader(AddIndicateTestPatientPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader =imageLoader;
  }
}
