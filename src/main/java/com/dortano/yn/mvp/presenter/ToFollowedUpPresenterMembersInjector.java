/*
 * Injects five dependencies into a constructed ToFollowedUpPresenter by direct field assignment:
 * the shared error handler, application, image loader and app manager, plus a
 * FollowUpRuleSettingModel.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.FollowUpRuleSettingModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToFollowedUpPresenterMembersInjector {
  public static void setErrorHandler(ToFollowedUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ToFollowedUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ToFollowedUpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(ToFollowedUpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The parameter is named after its type, but the value lands in the presenter's ruleSettingModel
   * field. It is stored as given, null included.
   */
  public static void setFollowUpRuleSettingModel(ToFollowedUpPresenter instance,
      FollowUpRuleSettingModel followUpRuleSettingModel) {
    instance.ruleSettingModel = followUpRuleSettingModel;
  }
}
