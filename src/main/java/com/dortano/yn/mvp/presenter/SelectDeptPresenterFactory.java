/*
 * Builds SelectDeptPresenter objects. A HospitalModel and a HospitalListView are passed to the
 * constructor. The error handler, application, image loader and app manager are then passed, one
 * per call, to four static methods of SelectDeptPresenter_MembersInjector. Every get() call
 * constructs a new presenter by calling each of the six providers once.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.contract.HospitalListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDeptPresenterFactory implements Factory<SelectDeptPresenter> {
  /**
   * Keeping providers instead of values means each presenter gets dependencies resolved at the
   * moment it is built.
   */
  private final Provider<HospitalModel> modelProvider;

  private final Provider<HospitalListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; nothing is resolved until get().
   */
  public SelectDeptPresenterFactory(Provider<HospitalModel> modelProvider,
      Provider<HospitalListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelectDeptPresenter get() {
    // The model is supplied before the view because arguments are evaluated left to right. Both
    // reach the presenter through its constructor.
    SelectDeptPresenter instance =
        new SelectDeptPresenter(modelProvider.get(), viewProvider.get());
    // The other four dependencies follow in a fixed order. A provider that throws makes get() fail
    // before it returns.
    SelectDeptPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectDeptPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelectDeptPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectDeptPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards the same six providers to the constructor.
   */
  public static SelectDeptPresenterFactory create(Provider<HospitalModel> modelProvider,
      Provider<HospitalListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectDeptPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
