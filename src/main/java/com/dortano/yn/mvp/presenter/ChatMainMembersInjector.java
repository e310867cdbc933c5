package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for ChatMainPresenter's fields; a value passed here replaces whatever was stored
 * before.
 */
public final class ChatMainMembersInjector {
  public static void injectMErrorHandler(ChatMainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(ChatMainPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(ChatMainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(ChatMainPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
