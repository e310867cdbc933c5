package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four shared objects straight into fields of IMGroupInfoPresenter, with no null
 * checks.
 */
public final class IMGroupInfoPresenterMembersInjector {
  public static void setErrorHandler(IMGroupInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(IMGroupInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(IMGroupInfoPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(IMGroupInfoPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
