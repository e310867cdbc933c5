/*
 * Produces PatientIndicateTestPresenter objects. An IndicatorSettingModel and an
 * IndicatorDetailView go into the constructor, and PatientIndicateTestPresenterInjector then sets
 * the error handler, application, image loader and app manager as fields. Every get() call
 * constructs a new presenter, and how much state instances share depends on the providers.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.IndicatorSettingModel;
import com.dortano.yn.contract.IndicatorDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientIndicateTestPresenterFactory implements Factory<PatientIndicateTestPresenter> {
  /**
   * Providers rather than values are kept, so each dependency is fetched anew whenever a presenter
   * is built.
   */
  private final Provider<IndicatorSettingModel> modelProvider;

  private final Provider<IndicatorDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; resolution happens only in get().
   */
  public PatientIndicateTestPresenterFactory(Provider<IndicatorSettingModel> modelProvider,
      Provider<IndicatorDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientIndicateTestPresenter get() {
    // Model and view come from their providers in that order and are available through the
    // constructor before any field is set.
    PatientIndicateTestPresenter instance =
        new PatientIndicateTestPresenter(modelProvider.get(), viewProvider.get());
    // The remaining four fields are set one at a time after construction. An exception from any
    // provider here aborts get() with no presenter returned.
    PatientIndicateTestPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientIndicateTestPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientIndicateTestPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientIndicateTestPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that builds the factory from the same six providers, in constructor order.
   */
  public static PatientIndicateTestPresenterFactory create(
      Provider<IndicatorSettingModel> modelProvider, Provider<IndicatorDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientIndicateTestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
