/*
 * Supplies DrugStorePresenter instances. The constructor receives a ModelContractJ and a
 * MessageView from the first two providers. The other four providers fill the error handler,
 * application, image loader and app manager fields through DrugStorePresenterInjector. All six
 * providers are captured once in final fields, and every get() call builds a separate presenter
 * and queries each provider again.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelContractJ;
import com.dortano.yn.contract.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugStorePresenterFactory implements Factory<DrugStorePresenter> {
  private final Provider<ModelContractJ> drugStoreApiServiceProvider;

  private final Provider<MessageView> drugStoreCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DrugStorePresenterFactory(Provider<ModelContractJ> drugStoreApiServiceProvider,
      Provider<MessageView> drugStoreCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.drugStoreApiServiceProvider = drugStoreApiServiceProvider;
    this.drugStoreCacheServiceProvider = drugStoreCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DrugStorePresenter get() {
    // The two constructor arguments are fetched before any injection, so the presenter is fully
    // constructed before this factory assigns the framework fields.
    DrugStorePresenter instance = new DrugStorePresenter(drugStoreApiServiceProvider.get(), drugStoreCacheServiceProvider.get());
    // Injection order is error handler, application, image loader, app manager. The order matters
    // only if a provider has side effects or fails partway.
    DrugStorePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrugStorePresenterInjector.injectApplication(instance, applicationProvider.get());
    DrugStorePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DrugStorePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory with the same parameter order as the constructor; it calls no provider.
   */
  public static DrugStorePresenterFactory create(
      Provider<ModelContractJ> drugStoreApiServiceProvider,
      Provider<MessageView> drugStoreCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DrugStorePresenterFactory(drugStoreApiServiceProvider, drugStoreCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
