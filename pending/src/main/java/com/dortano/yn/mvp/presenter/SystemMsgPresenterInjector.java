package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters for SystemMsgPresenter. Each one overwrites the field with no null check,
 * so a later call replaces the earlier value.
 */
public final class SystemMsgPresenterInjector {
  public static void setAppManager(SystemMsgPresenter systemMsgPresenter, AppManager appManager) {
    systemMsgPresenter.appManager = appManager;
  }

  public static void setApplication(SystemMsgPresenter systemMsgPresenter, Application application) {
    systemMsgPresenter.application = application;
  }

  public static void setErrorHandler(SystemMsgPresenter systemMsgPresenter, RxErrorHandler rxErrorHandler) {
    systemMsgPresenter.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(SystemMsgPresenter systemMsgPresenter, ImageLoader imageLoader) {
    systemMsgPresenter.imageLoader = imageLoader;
  }
}
