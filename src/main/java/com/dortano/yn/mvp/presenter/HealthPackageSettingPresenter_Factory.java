/*
 * Makes HealthPackageSettingPresenter objects for the Dagger graph. Each get() takes a
 * SystemSettingModel and a SystemSettingView from their providers to build the presenter. It then
 * passes that presenter to HealthPackageSettingPresenterInjector with an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager, one value per setter. Six final provider fields
 * are the factory's only state, and they are set once in the constructor or through create().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.SystemSettingModel;
import com.dortano.yn.contract.SystemSettingView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthPackageSettingPresenter_Factory implements Factory<HealthPackageSettingPresenter> {
  private final Provider<SystemSettingModel> modelProvider;

  private final Provider<SystemSettingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without calling them. Values are therefore resolved lazily, once per
   * get().
   */
  public HealthPackageSettingPresenter_Factory(Provider<SystemSettingModel> modelProvider,
      Provider<SystemSettingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HealthPackageSettingPresenter get() {
    // A new presenter per call. The constructor sees only the model and view; the remaining four
    // values arrive through the setters that follow, so they are unset while the constructor runs.
    HealthPackageSettingPresenter instance = new HealthPackageSettingPresenter(modelProvider.get(), viewProvider.get());
    HealthPackageSettingPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    HealthPackageSettingPresenterInjector.setApplication(instance, applicationProvider.get());
    HealthPackageSettingPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    HealthPackageSettingPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HealthPackageSettingPresenter_Factory create(
      Provider<SystemSettingModel> modelProvider,
      Provider<SystemSettingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor, with the same parameter order.
    return new HealthPackageSettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
