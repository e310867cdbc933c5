/*
 * Supplies HealthReportPresenter objects to Dagger, using a MedicalRecordModel2 and
 * MedicalRecordView for construction and four services for field injection. The constructor only
 * stores the providers. get() creates the presenter, then routes the error handler, application,
 * image loader and app manager through HealthReportPresenterInjector before returning it.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MedicalRecordModel2;
import com.dortano.yn.contract.MedicalRecordView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthReportPresenterFactory implements Factory<HealthReportPresenter> {
  /**
   * None of these providers is invoked when the factory itself is built.
   */
  private final Provider<MedicalRecordModel2> modelProvider;

  private final Provider<MedicalRecordView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HealthReportPresenterFactory(Provider<MedicalRecordModel2> modelProvider,
      Provider<MedicalRecordView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Thin wrapper over the constructor with identical parameter order; it performs no validation.
   */
  public static HealthReportPresenterFactory create(Provider<MedicalRecordModel2> modelProvider,
      Provider<MedicalRecordView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthReportPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HealthReportPresenter get() {
    // A fresh HealthReportPresenter per call; the factory holds no reference to what it returns.
    HealthReportPresenter instance = new HealthReportPresenter(modelProvider.get(), viewProvider.get());
    // This must come after the constructor, since the setters need an existing instance; the
    // constructor therefore runs without these four values.
    HealthReportPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HealthReportPresenterInjector.injectApplication(instance, applicationProvider.get());
    HealthReportPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HealthReportPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
