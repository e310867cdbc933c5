/*
 * Produces FollowDetailPresenter instances for Dagger. It constructs each one from a ScheduleModel
 * and a ScheduleView provider, then gives the new object to FollowDetailPresenterInjector along
 * with an RxErrorHandler, the Application, an ImageLoader and an AppManager. The providers are
 * captured once in final fields and read on every request. Any sharing between presenters depends
 * only on what those providers return.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ScheduleModel;
import com.dortano.yn.contract.ScheduleView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowDetailPresenter_Factory implements Factory<FollowDetailPresenter> {
  private final Provider<ScheduleModel> modelProvider;

  private final Provider<ScheduleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given. Nothing is validated or fetched until get() runs.
   */
  public FollowDetailPresenter_Factory(Provider<ScheduleModel> modelProvider,
      Provider<ScheduleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public FollowDetailPresenter get() {
    // Each call constructs a separate presenter. The injector calls below need this instance, so
    // the two-stage order of constructing first and then setting the rest is required.
    FollowDetailPresenter instance = new FollowDetailPresenter(modelProvider.get(), viewProvider.get());
    FollowDetailPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    FollowDetailPresenterInjector.setApplication(instance, applicationProvider.get());
    FollowDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    FollowDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FollowDetailPresenter_Factory create(Provider<ScheduleModel> modelProvider,
      Provider<ScheduleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static helper that is interchangeable with the public constructor.
    return new FollowDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
