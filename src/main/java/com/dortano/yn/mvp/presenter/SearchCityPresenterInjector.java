/*
 * Sets the app manager, application, error handler and image loader directly on a
 * SearchCityPresenter's fields, with one static setter per field.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCityPresenterInjector {
  /**
   * Each setter is a bare assignment without a null check, so a repeated call replaces the earlier
   * value and null is stored as given.
   */
  public static void setAppManager(SearchCityPresenter searchCityPresenter, AppManager appManager) {
    searchCityPresenter.appManager = appManager;
  }

  public static void setApplication(SearchCityPresenter searchCityPresenter, Application application) {
    searchCityPresenter.application = application;
  }

  public static void setErrorHandler(SearchCityPresenter searchCityPresenter, RxErrorHandler rxErrorHandler) {
    searchCityPresenter.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(SearchCityPresenter searchCityPresenter, ImageLoader imageLoader) {
    searchCityPresenter.imageLoader = imageLoader;
  }
}
