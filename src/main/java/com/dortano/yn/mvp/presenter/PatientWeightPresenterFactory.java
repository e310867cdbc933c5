/*
 * Builds PatientWeightPresenter objects. get() feeds a BpRecordsModel and a RecordsView from two
 * providers into the constructor. It then passes four framework services from the other providers
 * to PatientWeightPresenterInjector, one inject method each. Those services arrive only after the
 * constructor has returned, so it cannot use them. create() is a static shorthand with the
 * constructor's exact parameter list.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BpRecordsModel;
import com.dortano.yn.contract.RecordsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, this factory provides the
 * presenter itself.
 */
public final class PatientWeightPresenterFactory implements Factory<PatientWeightPresenter> {
  private final Provider<BpRecordsModel> model;

  private final Provider<RecordsView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientWeightPresenterFactory(Provider<BpRecordsModel> model,
      Provider<RecordsView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public PatientWeightPresenter get() {
    // Nothing is cached, so every call returns a new presenter and asks each provider once.
    PatientWeightPresenter instance = new PatientWeightPresenter(model.get(), dataSource.get());
    // The four services are applied one by one after construction. If a provider throws, get()
    // returns no presenter.
    PatientWeightPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientWeightPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientWeightPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientWeightPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientWeightPresenterFactory create(Provider<BpRecordsModel> model,
      Provider<RecordsView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientWeightPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
