/*
 * Writes five dependencies straight into an AllInquiryItemPresenter's fields, one static method
 * per field. AllInquiryItemPresenterFactory.get() calls all five right after constructing the
 * presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.InquiryModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllInquiryItemPresenterInjector {
  /**
   * Unlike the other four, the inquiry model is specific to this presenter. Like them, it is a
   * plain assignment with no null check, so calling it again replaces the previous model.
   */
  public static void injectInquiryModel(AllInquiryItemPresenter allInquiryItemPresenter, InquiryModel inquiryModel) {
    allInquiryItemPresenter.inquiryModel = inquiryModel;
  }

  public static void injectAppManager(AllInquiryItemPresenter allInquiryItemPresenter, AppManager appManager) {
    allInquiryItemPresenter.appManager = appManager;
  }

  public static void injectApplication(AllInquiryItemPresenter allInquiryItemPresenter, Application application) {
    allInquiryItemPresenter.application = application;
  }

  public static void injectErrorHandler(AllInquiryItemPresenter allInquiryItemPresenter, RxErrorHandler rxErrorHandler) {
    allInquiryItemPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AllInquiryItemPresenter allInquiryItemPresenter, ImageLoader imageLoader) {
    allInquiryItemPresenter.imageLoader = imageLoader;
  }
}
