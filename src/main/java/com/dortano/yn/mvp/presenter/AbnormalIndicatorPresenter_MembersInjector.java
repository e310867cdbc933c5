/*
 * Writes the four shared dependencies directly into the fields of an already constructed
 * AbnormalIndicatorPresenter. AbnormalIndicatorPresenter_Factory calls these helpers right after
 * new.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalIndicatorPresenter_MembersInjector {
  /**
   * Stores an AppManager value in appManager.
   */
  public static void injectAppManager(AbnormalIndicatorPresenter instance, AppManager appManager) {
    // The instance must be non-null or this throws NullPointerException; a null appManager is
    // stored without complaint.
    instance.appManager = appManager;
  }

  public static void injectApplication(AbnormalIndicatorPresenter instance, Application application) {
    // This is a plain assignment, so a second call overwrites the Application set by the first.
    instance.application = application;
  }

  public static void injectErrorHandler(AbnormalIndicatorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores an ImageLoader value in imageLoader.
   */
  public static void injectImageLoader(AbnormalIndicatorPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
