/*
 * Builds GlyhemRecordPresenter objects. get() feeds an IndicatorRecordsModel and an
 * IndicatorRecordsView from two providers into the constructor. It then hands four framework
 * services from the other providers to GlyhemRecordPresenterInjector, one inject method per
 * service. The constructor runs first, so it sees none of the injected services. create() is a
 * static form of the constructor with identical parameters.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.IndicatorRecordsModel;
import com.dortano.yn.contract.IndicatorRecordsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Since dagger.internal.Factory extends javax.inject.Provider, this factory itself provides the
 * presenter.
 */
public final class GlyhemRecordPresenterFactory implements Factory<GlyhemRecordPresenter> {
  private final Provider<IndicatorRecordsModel> model;

  private final Provider<IndicatorRecordsView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GlyhemRecordPresenterFactory(Provider<IndicatorRecordsModel> model,
      Provider<IndicatorRecordsView> dataSource,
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
  public GlyhemRecordPresenter get() {
    // The result is never stored, so two calls to get() yield two separate presenters, and each
    // call asks every provider once.
    GlyhemRecordPresenter instance = new GlyhemRecordPresenter(model.get(), dataSource.get());
    // The four injections follow construction in fixed order. If a provider throws partway
    // through, get() fails and returns nothing.
    GlyhemRecordPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GlyhemRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    GlyhemRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GlyhemRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GlyhemRecordPresenterFactory create(Provider<IndicatorRecordsModel> model,
      Provider<IndicatorRecordsView> dataSource,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GlyhemRecordPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
