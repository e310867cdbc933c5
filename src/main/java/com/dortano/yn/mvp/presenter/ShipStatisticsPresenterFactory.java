/*
 * Builds ShipStatisticsPresenter objects. get() constructs the presenter from a PrescriptionApi
 * and a PrescriptionStatisticsView2 supplied by its providers, then sets the error handler,
 * application, AppManager and ImageLoader on it through static methods of
 * ShipStatisticsPresenterInjector. The six providers are fixed when the factory is created and
 * reused by every get(), and each call returns a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionApi;
import com.dortano.yn.contract.PrescriptionStatisticsView2;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShipStatisticsPresenterFactory implements Factory<ShipStatisticsPresenter> {
  private final Provider<PrescriptionApi> modelProvider;

  private final Provider<PrescriptionStatisticsView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShipStatisticsPresenterFactory(
      Provider<PrescriptionApi> modelProvider,
      Provider<PrescriptionStatisticsView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShipStatisticsPresenter get() {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider.
    ShipStatisticsPresenter instance =
        new ShipStatisticsPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, so the constructor cannot use these four values.
    // Here AppManager is set before ImageLoader.
    ShipStatisticsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShipStatisticsPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShipStatisticsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ShipStatisticsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor with the same argument order. Null providers are not rejected
   * and only fail when get() calls them.
   */
  public static ShipStatisticsPresenterFactory create(
      Provider<PrescriptionApi> modelProvider,
      Provider<PrescriptionStatisticsView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShipStatisticsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
