/*
 * Static setters that assign an RxErrorHandler, Application, ImageLoader, AppManager and a
 * settingModel directly to the same-named fields of a ChangePhonePresenter. The settingModel
 * setter is the one beyond the usual four framework objects.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.settingModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhonePresenter_MembersInjector {
  public static void injectErrorHandler(ChangePhonePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChangePhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChangePhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChangePhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Replaces any settingModel already held; passing null leaves the field null.
   */
  public static void injectSettingModel(ChangePhonePresenter instance, settingModel settingModel) {
    instance.settingModel = settingModel;
  }
}
