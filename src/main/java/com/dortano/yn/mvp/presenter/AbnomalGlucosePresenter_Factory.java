/*
 * Builds AbnomalGlucosePresenter objects for Dagger from six providers that are held from
 * construction on. Each get() call constructs a presenter from the model and view providers. It
 * then fills the presenter's error handler, application, image loader and app manager through the
 * static methods of AbnomalGlucosePresenterInjector. No provider is read until get() runs.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelContractC;
import com.dortano.yn.contract.view.AbnomalGlucoseView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnomalGlucosePresenter_Factory implements Factory<AbnomalGlucosePresenter> {
  private final Provider<ModelContractC> modelProvider;

  private final Provider<AbnomalGlucoseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and asks none of them for a value, so a provider that cannot yet
   * supply its object does not fail until get() is called.
   */
  public AbnomalGlucosePresenter_Factory(Provider<ModelContractC> modelProvider,
      Provider<AbnomalGlucoseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AbnomalGlucosePresenter get() {
    // Each call makes a new presenter. Only the model and view go through the constructor, so the
    // four injected fields are still unset while the constructor runs and can be used only once
    // get() has returned.
    AbnomalGlucosePresenter instance = new AbnomalGlucosePresenter(modelProvider.get(), viewProvider.get());
    AbnomalGlucosePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AbnomalGlucosePresenterInjector.injectApplication(instance, applicationProvider.get());
    AbnomalGlucosePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AbnomalGlucosePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static AbnomalGlucosePresenter_Factory create(Provider<ModelContractC> modelProvider,
      Provider<AbnomalGlucoseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AbnomalGlucosePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
