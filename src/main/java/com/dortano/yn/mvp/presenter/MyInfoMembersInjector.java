/*
 * Static setters store five dependencies in a MyInfoPresenter: a LoginSmsModel plus the error
 * handler, image loader, application and app manager, one field each, with no null checks.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.LoginSmsModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoMembersInjector {
  public static void injectLoginSmsModel(MyInfoPresenter instance, LoginSmsModel loginModel) {
    // This is the only setter here that supplies a model; it lands in the loginModel field.
    instance.loginModel = loginModel;
  }

  public static void injectErrorHandler(MyInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(MyInfoPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(MyInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
