/*
 * Fills an existing PracticeCertificationPresenter's error handler, application, image loader and
 * app manager through static setters, each a single assignment.
 * PracticeCertificationPresenterFactory calls all four after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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
      PracticeCertificationPresenter instance, ImageLoader imageLoader) {
    // The reference is assigned without copying, so the presenter uses the same loader object the
    // caller holds.
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      PracticeCertificationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
