/*
 * Static helpers that each store one dependency in a field of an AbnormalBPPresenter, which must
 * keep those fields visible within this package; none checks for null, so a null argument is
 * stored as given and a repeat call overwrites the earlier value.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalBPMembersInjector {
  public static void injectErrorHandler(AbnormalBPPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(AbnormalBPPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectApplication(AbnormalBPPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The mAppManager parameter is written to the field of the same name.
   */
  public static void injectAppManager(AbnormalBPPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
