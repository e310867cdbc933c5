/*
 * Builds a SearchCityPresenter on every get() from six providers stored at construction.
 * ConsultModel and ContentView reach the presenter through its constructor; the error handler,
 * application, image loader and app manager are then handed, in that order, with the new instance
 * to SearchCityPresenterInjector. create() forwards to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.contract.ContentView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCityPresenterFactory implements Factory<SearchCityPresenter> {
  private final Provider<ConsultModel> modelProvider;

  private final Provider<ContentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchCityPresenterFactory(Provider<ConsultModel> modelProvider,
      Provider<ContentView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public SearchCityPresenter get() {
    // A new presenter per call; nothing here caches or reuses an earlier instance.
    SearchCityPresenter instance = new SearchCityPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is queried for every presenter, so any sharing of these objects depends on the
    // providers' own scoping.
    SearchCityPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SearchCityPresenterInjector.setApplication(instance, applicationProvider.get());
    SearchCityPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SearchCityPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchCityPresenterFactory create(Provider<ConsultModel> modelProvider,
      Provider<ContentView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments keep the constructor's order; a null provider is accepted here and fails only when
    // get() calls it.
    return new SearchCityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
