/*
 * Builds a new AddPatientCasePresenter on every get() call from six providers that are stored once
 * and reused. The static create method only forwards to the constructor, so both ways of making
 * the factory give the same object. get() reads the model provider, then the view provider, and
 * passes both values to the presenter's constructor. It then reads the other four providers and
 * writes each value straight into a presenter field, so those fields must be reachable from this
 * package. Nothing is cached between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCaseModel3;
import com.dortano.yn.contract.PatientCaseView2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AddPatientCasePresenter: model and view go to the constructor, the four helpers are set
 * after it.
 */
public final class AddPatientCasePresenter_Factory implements Factory<AddPatientCasePresenter> {
  /**
   * Supplies the PatientCaseModel3 that becomes the presenter's first constructor argument; it is
   * read once per get() call.
   */
  private final Provider<PatientCaseModel3> modelProvider;

  private final Provider<PatientCaseView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddPatientCasePresenter_Factory(Provider<PatientCaseModel3> modelProvider, Provider<PatientCaseView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AddPatientCasePresenter_Factory create(Provider<PatientCaseModel3> modelProvider, Provider<PatientCaseView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddPatientCasePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddPatientCasePresenter get() {
    // The model provider is read before the view provider, and a separate presenter is made on
    // each call.
    AddPatientCasePresenter instance = new AddPatientCasePresenter(modelProvider.get(), viewProvider.get());
    // These four writes run after the constructor returns, so code in the presenter's constructor
    // does not yet see the injected values.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
