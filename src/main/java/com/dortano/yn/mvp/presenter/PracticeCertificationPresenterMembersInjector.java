package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four shared objects straight into fields of PracticeCertificationPresenter; its
 * factory calls these setters right after construction.
 */
public final class PracticeCertificationPresenterMembersInjector {
  public static void setErrorHandler(
      PracticeCertificationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      PracticeCertificationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      PracticeCertificationPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      PracticeCertificationPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
