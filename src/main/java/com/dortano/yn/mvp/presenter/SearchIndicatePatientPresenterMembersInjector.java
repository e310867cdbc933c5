/*
 * Assigns an error handler, application, image loader and app manager into an existing
 * SearchIndicatePatientPresenter, each through its own static setter that performs one unchecked
 * field write.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchIndicatePatientPresenterMembersInjector {
  /**
   * The setters can be called in any order, since each touches only its own field.
   */
  public static void setErrorHandler(
      SearchIndicatePatientPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SearchIndicatePatientPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SearchIndicatePatientPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SearchIndicatePatientPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
