package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that ScoreToRecordPresenterFactory calls after construction. Each overwrites one
 * field; the factory hands the image loader to injectImageLoader and the app manager to
 * injectAppManager, so each setter stores by the type it receives.
 */
public final class ScoreToRecordPresenterInjector {
  /**
   * Overwrites the field with no check. Passing null clears it.
   */
  public static void injectErrorHandler(ScoreToRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScoreToRecordPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The loader goes into imageLoader and nothing else.
   */
  public static void injectImageLoader(ScoreToRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScoreToRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
