/*
 * Supplies BloodFatPresenter instances through Dagger's Factory interface. A NutritionModel
 * provider and an ActivityView provider feed the constructor. Four more providers hand their
 * values to BloodFatPresenterInjector after construction. Six final fields hold the providers, and
 * nothing else is kept between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.NutritionModel;
import com.dortano.yn.contract.ActivityView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodFatPresenter_Factory implements Factory<BloodFatPresenter> {
  private final Provider<NutritionModel> modelProvider;

  private final Provider<ActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves references only. No provider is called here, so every value is fetched later, on each
   * get().
   */
  public BloodFatPresenter_Factory(Provider<NutritionModel> modelProvider,
      Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public BloodFatPresenter get() {
    // A fresh presenter comes from each call. Providers are read in this order: model, view, error
    // handler, application, image loader, app manager. If any of them throws, get() propagates the
    // exception and returns no presenter.
    BloodFatPresenter instance = new BloodFatPresenter(modelProvider.get(), viewProvider.get());
    BloodFatPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    BloodFatPresenterInjector.setApplication(instance, applicationProvider.get());
    BloodFatPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    BloodFatPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BloodFatPresenter_Factory create(Provider<NutritionModel> modelProvider,
      Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor, so callers may use either one.
    return new BloodFatPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
