/*
 * Static setters that write an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * straight into a ComplicationSelectInfoPresenter's fields, so those fields must be visible within
 * this package.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplicationSelectInfoMembersInjector {
  public static void setErrorHandler(ComplicationSelectInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain assignment with no checks. A null handler is stored as it is, and a second call
    // replaces the first value.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(ComplicationSelectInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ComplicationSelectInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(ComplicationSelectInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
