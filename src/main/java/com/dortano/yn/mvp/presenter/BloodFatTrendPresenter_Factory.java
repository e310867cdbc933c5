/*
 * Supplies BloodFatTrendPresenter objects through dagger's Factory interface, holding one Provider
 * for each dependency. Construction and injection happen in two steps. First the presenter is
 * built from an IndicatorInfoModel and an IndicatorView2. Then BloodFatTrendPresenterInjector
 * writes the error handler, application, image loader and app manager into it. create is a static
 * shortcut to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.IndicatorInfoModel;
import com.dortano.yn.contract.IndicatorView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodFatTrendPresenter_Factory implements Factory<BloodFatTrendPresenter> {
  private final Provider<IndicatorInfoModel> modelProvider;

  private final Provider<IndicatorView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; no provider is invoked here.
   */
  public BloodFatTrendPresenter_Factory(Provider<IndicatorInfoModel> modelProvider,
      Provider<IndicatorView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter comes back on every call, because the factory holds providers rather than a
   * built instance.
   */
  @Override
  public BloodFatTrendPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view, and both
    // are fetched before any injected value.
    BloodFatTrendPresenter instance = new BloodFatTrendPresenter(modelProvider.get(), viewProvider.get());
    // These four calls happen after construction, so the presenter's constructor cannot rely on
    // the error handler, application, image loader or app manager.
    BloodFatTrendPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BloodFatTrendPresenterInjector.injectApplication(instance, applicationProvider.get());
    BloodFatTrendPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BloodFatTrendPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BloodFatTrendPresenter_Factory create(
      Provider<IndicatorInfoModel> modelProvider, Provider<IndicatorView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BloodFatTrendPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
