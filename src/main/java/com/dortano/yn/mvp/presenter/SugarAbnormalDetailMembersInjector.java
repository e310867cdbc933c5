/*
 * Static setters write the error handler, image loader, application and app manager into a
 * SugarAbnormalDetailPresenter, one field per method, storing each argument unchecked so null is
 * kept and later calls overwrite.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SugarAbnormalDetailMembersInjector {
  public static void injectErrorHandler(SugarAbnormalDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectImageLoader(SugarAbnormalDetailPresenter instance,
      ImageLoader mImageLoader) {
    // The mImageLoader argument ends up in imageLoader, the unprefixed field.
    instance.imageLoader = mImageLoader;
  }

  public static void injectApplication(SugarAbnormalDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The appManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(SugarAbnormalDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
