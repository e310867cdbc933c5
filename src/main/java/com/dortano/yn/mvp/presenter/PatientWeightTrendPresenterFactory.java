/*
 * Builds PatientWeightTrendPresenter instances. get() calls the constructor with a
 * BloodPressureModel and a BloodPressureView from the first two providers, then writes the error
 * handler, application, image loader and app manager onto the new object via
 * PatientWeightTrendPresenterInjector. The six providers are captured once in final fields and
 * queried afresh on every get() call, and each call returns a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodPressureModel;
import com.dortano.yn.contract.BloodPressureView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientWeightTrendPresenterFactory implements Factory<PatientWeightTrendPresenter> {
  private final Provider<BloodPressureModel> patientWeightTrendApiServiceProvider;

  private final Provider<BloodPressureView> patientWeightTrendCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientWeightTrendPresenterFactory(
      Provider<BloodPressureModel> patientWeightTrendApiServiceProvider,
      Provider<BloodPressureView> patientWeightTrendCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.patientWeightTrendApiServiceProvider = patientWeightTrendApiServiceProvider;
    this.patientWeightTrendCacheServiceProvider = patientWeightTrendCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientWeightTrendPresenter get() {
    // The two constructor arguments are resolved before the object exists; the four framework
    // fields are set only once the constructor has returned.
    PatientWeightTrendPresenter instance = new PatientWeightTrendPresenter(patientWeightTrendApiServiceProvider.get(), patientWeightTrendCacheServiceProvider.get());
    // Injection order is fixed: error handler, application, image loader, app manager. An
    // exception from any provider ends get() without returning the presenter.
    PatientWeightTrendPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientWeightTrendPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientWeightTrendPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientWeightTrendPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference, so each caller owns its presenter.
    return instance;
  }

  /**
   * Static shortcut matching the constructor's parameters; it stores the providers and calls none.
   */
  public static PatientWeightTrendPresenterFactory create(
      Provider<BloodPressureModel> patientWeightTrendApiServiceProvider,
      Provider<BloodPressureView> patientWeightTrendCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientWeightTrendPresenterFactory(patientWeightTrendApiServiceProvider, patientWeightTrendCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
