package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four shared objects straight into fields of SearchIndicatePatientPresenter after it
 * has been constructed.
 */
public final class SearchIndicatePatientPresenterMembersInjector {
  public static void setErrorHandler(
      SearchIndicatePatientPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SearchIndicatePatientPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SearchIndicatePatientPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The app manager lands in the field named dataCache, not appManager.
   */
  public static void setAppManager(SearchIndicatePatientPresenter instance, f_2 appManager) {
    instance.dataCache = appManager;
  }
}
