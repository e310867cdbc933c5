/*
 * Sets the dependencies of a HealthServiceItemTwoPresenter by direct field assignment, one static
 * method per field. These are a HealthServiceItemModel plus the AppManager, Application,
 * RxErrorHandler and ImageLoader. The methods hold no state, so their order does not matter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.HealthServiceItemModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthServiceItemTwoPresenterMembersInjector {
  /**
   * The model arrives by field assignment here, so healthServiceItemModel stays unset until this
   * method has run on the instance.
   */
  public static void injectModel(HealthServiceItemTwoPresenter instance,
      HealthServiceItemModel healthServiceItemModel) {
    instance.healthServiceItemModel = healthServiceItemModel;
  }

  /**
   * The AppManager value is stored in appManager.
   */
  public static void injectAppManager(HealthServiceItemTwoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(HealthServiceItemTwoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(HealthServiceItemTwoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is stored in imageLoader.
   */
  public static void injectImageLoader(HealthServiceItemTwoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
