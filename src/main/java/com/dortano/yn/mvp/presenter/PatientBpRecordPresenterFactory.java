/*
 * Builds PatientBpRecordPresenter instances. A BpRecordsModel2 and a BpRecordsView go into the
 * constructor, and PatientBpRecordPresenterInjector then sets the error handler, application,
 * image loader and app manager as fields. Each get() creates a separate presenter from values that
 * the six stored providers supply at that moment.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BpRecordsModel2;
import com.dortano.yn.contract.BpRecordsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBpRecordPresenterFactory implements Factory<PatientBpRecordPresenter> {
  /**
   * Holding providers instead of resolved values defers every lookup until get() is called.
   */
  private final Provider<BpRecordsModel2> modelProvider;

  private final Provider<BpRecordsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references to the providers. Nothing is resolved or validated during construction.
   */
  public PatientBpRecordPresenterFactory(Provider<BpRecordsModel2> modelProvider,
      Provider<BpRecordsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientBpRecordPresenter get() {
    // The model provider is called first, then the view provider, because Java evaluates arguments
    // from left to right. Both are supplied before the field setters run.
    PatientBpRecordPresenter instance =
        new PatientBpRecordPresenter(modelProvider.get(), viewProvider.get());
    // The injector writes the m-prefixed fields on the presenter. A provider that throws here
    // stops get() before it returns anything.
    PatientBpRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientBpRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientBpRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientBpRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards the six providers unchanged to the constructor.
   */
  public static PatientBpRecordPresenterFactory create(Provider<BpRecordsModel2> modelProvider,
      Provider<BpRecordsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientBpRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
