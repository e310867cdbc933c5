/*
 * Assigns each of BaseInfoPresenter's six injected fields on an existing instance, one static
 * method per field. Each method is a single assignment with no checks, and
 * BaseInfoPresenter_Factory calls all six after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.PracticeCertificationModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseInfoPresenter_MembersInjector {
  /**
   * Gives the presenter its LoginSmsModel; a null value is stored as is.
   */
  public static void injectLoginSmsModel(BaseInfoPresenter instance, LoginSmsModel loginSmsModel) {
    instance.loginSmsModel = loginSmsModel;
  }

  /**
   * Stores an AppManager value in appManager.
   */
  public static void injectAppManager(BaseInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BaseInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BaseInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores an ImageLoader value in imageLoader.
   */
  public static void injectImageLoader(BaseInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Follows the same pattern for the PracticeCertificationModel field; calling it again replaces
   * the earlier model.
   */
  public static void injectPracticeCertificationModel(BaseInfoPresenter instance,
      PracticeCertificationModel practiceCertificationModel) {
    instance.practiceCertificationModel = practiceCertificationModel;
  }
}
