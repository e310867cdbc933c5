/*
 * Static setters that assign five FeedBackPresenter fields directly: the error handler, the
 * Application, an ImageLoader, an AppManager, and an AddPatientFollowUpModel.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackMembersInjector {
  public static void setErrorHandler(FeedBackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(FeedBackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(FeedBackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAddPatientFollowUpModel(FeedBackPresenter instance,
      AddPatientFollowUpModel addPatientFollowUpModel) {
    // This writes the field directly, so the field cannot be private. Nothing here checks for null
    // or for a value set earlier; the latest call wins.
    instance.addPatientFollowUpModel = addPatientFollowUpModel;
  }
}
