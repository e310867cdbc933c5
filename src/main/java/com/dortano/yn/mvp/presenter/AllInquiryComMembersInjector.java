/*
 * Static setters that each assign one dependency straight to a field of an AllInquiryComPresenter;
 * nothing is validated, so null is stored as passed and calling a setter again replaces the
 * previous value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllInquiryComMembersInjector {
  public static void injectErrorHandler(AllInquiryComPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The parameter keeps an m prefix, but the target field is the unprefixed errorHandler.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(AllInquiryComPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(AllInquiryComPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(AllInquiryComPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
