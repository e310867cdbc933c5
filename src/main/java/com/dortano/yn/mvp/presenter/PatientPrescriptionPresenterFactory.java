/*
 * Builds PatientPrescriptionPresenter objects. get() passes a PatientPrescriptionModel2 and a
 * PatientPrescriptionView2 from two providers to the constructor. It then hands four framework
 * services from the other providers to PatientPrescriptionPresenterInjector, one call per service.
 * Since those services are applied only after construction, the constructor runs without them.
 * create() mirrors the constructor's parameters and forwards them unchanged.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientPrescriptionModel2;
import com.dortano.yn.contract.PatientPrescriptionView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a dagger.internal.Factory, this class is itself a javax.inject.Provider of the presenter and
 * can be passed wherever one is expected.
 */
public final class PatientPrescriptionPresenterFactory implements Factory<PatientPrescriptionPresenter> {
  private final Provider<PatientPrescriptionModel2> model;

  private final Provider<PatientPrescriptionView2> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientPrescriptionPresenterFactory(Provider<PatientPrescriptionModel2> model,
      Provider<PatientPrescriptionView2> dataSource,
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
  public PatientPrescriptionPresenter get() {
    // Each call builds a separate presenter and asks each of the six providers once. This factory
    // caches nothing.
    PatientPrescriptionPresenter instance = new PatientPrescriptionPresenter(model.get(), dataSource.get());
    // Injection runs in a fixed order after construction. A provider that throws stops get()
    // before the remaining services are applied, and no presenter is returned.
    PatientPrescriptionPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientPrescriptionPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientPrescriptionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientPrescriptionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientPrescriptionPresenterFactory create(
      Provider<PatientPrescriptionModel2> model, Provider<PatientPrescriptionView2> dataSource,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientPrescriptionPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
