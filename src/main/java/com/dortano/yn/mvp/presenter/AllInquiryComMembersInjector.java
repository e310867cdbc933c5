package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for AllInquiryComPresenter's fields; each assigns the argument as given, without
 * copying it.
 */
public final class AllInquiryComMembersInjector {
  public static void injectMErrorHandler(AllInquiryComPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(AllInquiryComPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(AllInquiryComPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The dataCache parameter is written to the field of the same name.
   */
  public static void injectDataCache(AllInquiryComPresenter instance, f_2 dataCache) {
    instance.dataCache = dataCache;
  }
}
