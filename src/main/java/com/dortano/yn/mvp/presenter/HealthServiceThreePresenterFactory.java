/*
 * Builds HealthServiceThreePresenter objects. get() takes a ModelContract and a ViewContract from
 * two providers and passes them to the constructor. It then passes four framework services from
 * the other providers, one at a time, to HealthServiceThreePresenterInjector. Because injection
 * comes after construction, the constructor cannot see those four services. create() simply
 * forwards all six providers to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelContract;
import com.dortano.yn.contract.ViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing dagger.internal.Factory makes this a javax.inject.Provider of the presenter as
 * well.
 */
public final class HealthServiceThreePresenterFactory implements Factory<HealthServiceThreePresenter> {
  private final Provider<ModelContract> model;

  private final Provider<ViewContract> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HealthServiceThreePresenterFactory(Provider<ModelContract> model,
      Provider<ViewContract> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HealthServiceThreePresenter get() {
    // A new presenter is built on every call, with nothing cached, and each of the six providers
    // is asked once per call.
    HealthServiceThreePresenter instance = new HealthServiceThreePresenter(model.get(), dataSource.get());
    // The remaining four services are fetched and applied only now. A provider that throws here
    // aborts get() before the later steps run.
    HealthServiceThreePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HealthServiceThreePresenterInjector.injectApplication(instance, applicationProvider.get());
    HealthServiceThreePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HealthServiceThreePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HealthServiceThreePresenterFactory create(Provider<ModelContract> model,
      Provider<ViewContract> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthServiceThreePresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
