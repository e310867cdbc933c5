/*
 * Builds AllDrugPresenter objects from six providers. get() takes a DrugModel and a DrugView for
 * the constructor, then takes four framework services and passes each to AllDrugPresenterInjector,
 * which assigns it to the new presenter. Injection happens only after the constructor returns, so
 * the constructor runs while those four fields are still unset. create() is a static shorthand
 * that forwards its arguments to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DrugModel;
import com.dortano.yn.contract.DrugView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, this factory can be used anywhere
 * a Provider of the presenter is expected.
 */
public final class AllDrugPresenterFactory implements Factory<AllDrugPresenter> {
  private final Provider<DrugModel> model;

  private final Provider<DrugView> dataSource;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllDrugPresenterFactory(Provider<DrugModel> model, Provider<DrugView> dataSource,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllDrugPresenter get() {
    // Nothing is cached, so each get() builds a new presenter and asks every provider again.
    AllDrugPresenter instance = new AllDrugPresenter(model.get(), dataSource.get());
    // If one of the four providers throws, get() stops before the remaining fields are set and
    // returns no presenter.
    AllDrugPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AllDrugPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllDrugPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllDrugPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AllDrugPresenterFactory create(Provider<DrugModel> model,
      Provider<DrugView> dataSource, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllDrugPresenterFactory(model, dataSource, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
