package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * PatientUaTrendPresenter_Factory calls these inject* methods right after constructing the
 * presenter.
 */
public final class PatientUaTrendPresenter_MembersInjector {
  public static void injectErrorHandler(PatientUaTrendPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PatientUaTrendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PatientUaTrendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PatientUaTrendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
