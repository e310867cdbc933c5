/*
 * Builds PresEffectiveMethodPresenter objects. A PrescriptionEffectModel and a
 * PrescriptionEffectView are passed to the constructor, and PresEffectiveMethodPresenterInjector
 * then stores the error handler, application, image loader and app manager as fields. The six
 * providers are saved once, and each get() call builds a separate presenter from their current
 * values.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionEffectModel;
import com.dortano.yn.contract.PrescriptionEffectView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresEffectiveMethodPresenterFactory implements Factory<PresEffectiveMethodPresenter> {
  /**
   * Because providers are kept instead of values, every presenter built here gets dependencies
   * fetched at the time it is created.
   */
  private final Provider<PrescriptionEffectModel> modelProvider;

  private final Provider<PrescriptionEffectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers only. A provider that cannot supply its value is not noticed until get()
   * runs.
   */
  public PresEffectiveMethodPresenterFactory(Provider<PrescriptionEffectModel> modelProvider,
      Provider<PrescriptionEffectView> viewProvider,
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
  public PresEffectiveMethodPresenter get() {
    // The model is fetched before the view because Java evaluates arguments from left to right,
    // and both are handed to the constructor.
    PresEffectiveMethodPresenter instance =
        new PresEffectiveMethodPresenter(modelProvider.get(), viewProvider.get());
    // The four field setters run after construction in the order shown. An exception from any
    // provider stops get() without returning a presenter.
    PresEffectiveMethodPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PresEffectiveMethodPresenterInjector.injectApplication(instance, applicationProvider.get());
    PresEffectiveMethodPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PresEffectiveMethodPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that is the same as calling the constructor with these six providers.
   */
  public static PresEffectiveMethodPresenterFactory create(
      Provider<PrescriptionEffectModel> modelProvider,
      Provider<PrescriptionEffectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PresEffectiveMethodPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
