/*
 * Builds MyEstimatePresenter objects. get() supplies an EstimateModel and an EstimateView from two
 * providers to the constructor. It then hands four framework services from the other providers to
 * MyEstimatePresenterInjector, one call per service. These services arrive after the constructor
 * has returned, so the constructor must not rely on them. create() only forwards the six providers
 * to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.EstimateModel;
import com.dortano.yn.contract.EstimateView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, this factory is itself a provider
 * of the presenter.
 */
public final class MyEstimatePresenterFactory implements Factory<MyEstimatePresenter> {
  private final Provider<EstimateModel> model;

  private final Provider<EstimateView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyEstimatePresenterFactory(Provider<EstimateModel> model,
      Provider<EstimateView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MyEstimatePresenter get() {
    // Each call makes a new presenter and calls each of the six providers once. Nothing is reused
    // between calls.
    MyEstimatePresenter instance = new MyEstimatePresenter(model.get(), dataSource.get());
    // The four services are applied one after another. If a provider throws, get() ends without
    // returning the presenter.
    MyEstimatePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyEstimatePresenterInjector.injectApplication(instance, applicationProvider.get());
    MyEstimatePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyEstimatePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyEstimatePresenterFactory create(Provider<EstimateModel> model,
      Provider<EstimateView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyEstimatePresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
