/*
 * Produces PatientReportPresenter objects. get() constructs one from a HealthReportModel2 and a
 * HealthReportView, then PatientReportPresenterMembersInjector assigns the error handler,
 * application, image loader and app manager fields. Because the factory keeps only providers, each
 * call yields a new presenter built from whatever the providers return at that moment. create
 * offers the same construction as a static call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HealthReportModel2;
import com.dortano.yn.contract.HealthReportView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientReportPresenterFactory implements Factory<PatientReportPresenter> {
  private final Provider<HealthReportModel2> modelProvider;

  private final Provider<HealthReportView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only captures the providers; none of them is called until get().
   */
  public PatientReportPresenterFactory(Provider<HealthReportModel2> modelProvider, Provider<HealthReportView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientReportPresenter get() {
    // Constructor arguments come first, so the presenter exists before the setters need an
    // instance to write into.
    PatientReportPresenter instance = new PatientReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a separate field, so their order here does not change the resulting
    // presenter.
    PatientReportPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PatientReportPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PatientReportPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PatientReportPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers.
   */
  public static PatientReportPresenterFactory create(Provider<HealthReportModel2> modelProvider, Provider<HealthReportView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientReportPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
