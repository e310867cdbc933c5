package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's fields. Any code in the presenter's
 * constructor still sees these fields unset.
 */
public final class InquiryMembersInjector {
  public static void setErrorHandler(InquiryPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(InquiryPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(InquiryPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(InquiryPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
