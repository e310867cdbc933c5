/*
 * Each setter assigns one field of XUnTestPresenter directly, so those fields must be visible from
 * this package. No setter checks for null, and the order of the calls does not matter, but all of
 * them must run before the presenter uses the fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for XUnTestPresenter; its factory calls them after the constructor.
 */
public final class XUnTestPresenter_MembersInjector {
  public static void injectErrorHandler(XUnTestPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(XUnTestPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(XUnTestPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(XUnTestPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
