package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.mvp.model.SugarAbnormalDetailModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for BPAbnormalDetailPresenter, covering the four common framework fields plus an
 * extra model field.
 */
public final class BPAbnormalDetailPresenterInjector {
  public static void injectAppManager(BPAbnormalDetailPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BPAbnormalDetailPresenter instance,
      Application Application) {
    instance.application = Application;
  }

  /**
   * Direct assignment with no check; null is stored as given.
   */
  public static void injectErrorHandler(BPAbnormalDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(BPAbnormalDetailPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This is the one setter not shared by the other presenters; the presenter receives a
   * SugarAbnormalDetailModel through the sugarAbnormalModel field, separate from any
   * constructor-supplied model.
   */
  public static void injectSugarAbnormalDetailModel(BPAbnormalDetailPresenter instance,
      SugarAbnormalDetailModel sugarAbnormalDetailModel) {
    instance.sugarAbnormalModel = sugarAbnormalDetailModel;
  }
}
