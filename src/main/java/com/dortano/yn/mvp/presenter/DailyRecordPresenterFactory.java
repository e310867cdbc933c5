/*
 * Produces DailyRecordPresenter objects for Dagger, using a DeviceManageModel and DeviceManageView
 * as constructor arguments and four framework services as injected fields. The constructor keeps
 * the six providers. get() pulls from them in a fixed order (model, view, error handler,
 * application, image loader, app manager) and hands the last four to
 * DailyRecordPresenterMembersInjector.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DeviceManageModel;
import com.dortano.yn.contract.DeviceManageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyRecordPresenterFactory implements Factory<DailyRecordPresenter> {
  private final Provider<DeviceManageModel> modelProvider;

  private final Provider<DeviceManageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DailyRecordPresenterFactory(Provider<DeviceManageModel> modelProvider,
      Provider<DeviceManageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method mirroring the constructor; it adds no checks on the providers, so a null
   * provider fails only when get() calls it.
   */
  public static DailyRecordPresenterFactory create(Provider<DeviceManageModel> modelProvider,
      Provider<DeviceManageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DailyRecordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DailyRecordPresenter get() {
    // The model and view are obtained before any field is injected, so a failure in either
    // provider leaves no partly built presenter behind.
    DailyRecordPresenter instance = new DailyRecordPresenter(modelProvider.get(), viewProvider.get());
    // These setters must follow construction because they write into an existing instance.
    DailyRecordPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DailyRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DailyRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DailyRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
