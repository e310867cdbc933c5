/*
 * Builds ManagerMainPresenter objects. get() passes a HomeModel2 and a HomeView from two providers
 * to the constructor. It then gives four framework services from the other providers to
 * ManagerMainPresenterInjector, one inject method each. The constructor finishes before any of
 * those four are applied, so it cannot depend on them. create() is a static wrapper around the
 * constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HomeModel2;
import com.dortano.yn.contract.HomeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a dagger.internal.Factory, this class can stand wherever a javax.inject.Provider of the
 * presenter is expected.
 */
public final class ManagerMainPresenterFactory implements Factory<ManagerMainPresenter> {
  private final Provider<HomeModel2> model;

  private final Provider<HomeView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ManagerMainPresenterFactory(Provider<HomeModel2> model, Provider<HomeView> dataSource,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ManagerMainPresenter get() {
    // get() keeps no reference to what it builds, so every call returns a new presenter and asks
    // each provider again.
    ManagerMainPresenter instance = new ManagerMainPresenter(model.get(), dataSource.get());
    // Injection order is fixed. If a provider throws, get() stops there and no presenter is
    // returned.
    ManagerMainPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ManagerMainPresenterInjector.injectApplication(instance, applicationProvider.get());
    ManagerMainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ManagerMainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ManagerMainPresenterFactory create(Provider<HomeModel2> model,
      Provider<HomeView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ManagerMainPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
