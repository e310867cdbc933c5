/*
 * Assigns five dependencies directly into fields of a GroupConversationListPresenter, one static
 * method per field. Each call overwrites any earlier value without checks.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.PracticeCertificationModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupConversationListPresenterInjector {
  /**
   * Writes straight into the presenter's field, so that field must not be private; a null handler
   * is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(GroupConversationListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GroupConversationListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GroupConversationListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GroupConversationListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The only method here beyond the four shared dependencies; it places the
   * PracticeCertificationModel into the presenter.
   */
  public static void injectPracticeCertificationModel(GroupConversationListPresenter instance,
      PracticeCertificationModel practiceCertificationModel) {
    instance.practiceCertificationModel = practiceCertificationModel;
  }
}
