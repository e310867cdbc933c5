/*
 * Assigns the four shared framework dependencies onto a ChatPatPresenter's fields, one static
 * method each. ChatPatPresenterFactory.get() calls them right after construction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPatPresenterInjector {
  /**
   * Each method is a bare assignment with no null check and no return value, and repeated calls
   * simply overwrite the field.
   */
  public static void injectAppManager(ChatPatPresenter chatPatPresenter, AppManager appManager) {
    chatPatPresenter.appManager = appManager;
  }

  public static void injectApplication(ChatPatPresenter chatPatPresenter, Application application) {
    chatPatPresenter.application = application;
  }

  public static void injectErrorHandler(ChatPatPresenter chatPatPresenter, RxErrorHandler rxErrorHandler) {
    chatPatPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ChatPatPresenter chatPatPresenter, ImageLoader imageLoader) {
    chatPatPresenter.imageLoader = imageLoader;
  }
}
