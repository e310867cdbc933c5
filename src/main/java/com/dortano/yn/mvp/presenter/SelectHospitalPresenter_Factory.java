/*
 * Produces SelectHospitalPresenter instances for Dagger. An HospitalModel2 provider and a
 * LocationHospitalView provider supply the constructor arguments. After construction,
 * SelectHospitalPresenterInjector receives the instance along with an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. No presenter is cached, and the six final
 * provider fields are the factory's only state.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HospitalModel2;
import com.dortano.yn.contract.LocationHospitalView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectHospitalPresenter_Factory implements Factory<SelectHospitalPresenter> {
  private final Provider<HospitalModel2> modelProvider;

  private final Provider<LocationHospitalView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the six providers without calling them or checking for null.
   */
  public SelectHospitalPresenter_Factory(Provider<HospitalModel2> modelProvider,
      Provider<LocationHospitalView> viewProvider,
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
  public SelectHospitalPresenter get() {
    // Every call constructs a new presenter. Providers are read in field order, and an exception
    // from any of them aborts get() before a presenter is returned.
    SelectHospitalPresenter instance = new SelectHospitalPresenter(modelProvider.get(), viewProvider.get());
    SelectHospitalPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    SelectHospitalPresenterInjector.setApplication(instance, applicationProvider.get());
    SelectHospitalPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SelectHospitalPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SelectHospitalPresenter_Factory create(Provider<HospitalModel2> modelProvider,
      Provider<LocationHospitalView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static shortcut that yields the same factory as the constructor.
    return new SelectHospitalPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
