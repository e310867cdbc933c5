/*
 * Static setters that fill an already built BPAbnormalDetailPresenter with its shared framework
 * services and, in addition, a SugarAbnormalDetailModel.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.SugarAbnormalDetailModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter's fields are assigned directly from this class, so they must stay visible within
 * this package and cannot be private.
 */
public final class BPAbnormalDetailPresenterInjector {
  public static void injectAppManager(BPAbnormalDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BPAbnormalDetailPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  public static void injectErrorHandler(BPAbnormalDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(BPAbnormalDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The model argument lands in the field sugarAbnormalModel, so that field's type must accept a
   * SugarAbnormalDetailModel.
   */
  public static void injectSugarAbnormalDetailModel(BPAbnormalDetailPresenter instance,
      SugarAbnormalDetailModel sugarAbnormalDetailModel) {
    instance.sugarAbnormalModel = sugarAbnormalDetailModel;
  }
}
