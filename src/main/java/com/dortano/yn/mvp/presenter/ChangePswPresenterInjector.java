/*
 * Assigns six dependencies directly to a ChangePswPresenter's fields, one static method each, so
 * those fields must not be private. ChangePswPresenterFactory.get() calls them in this order after
 * construction. The first four are framework services. The last two are the LoginSmsModel and the
 * settingModel, which the presenter receives only through these methods. No argument is validated,
 * so a null is stored as it is.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.settingModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePswPresenterInjector {
  public static void injectErrorHandler(ChangePswPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ChangePswPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChangePswPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChangePswPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectLoginSmsModel(ChangePswPresenter instance, LoginSmsModel loginSmsModel) {
    instance.loginSmsModel = loginSmsModel;
  }

  public static void injectSettingModel(ChangePswPresenter instance, settingModel settingModel) {
    instance.settingModel = settingModel;
  }
}
