/*
 * Builds a fresh PatientPrescriptionRecordPresenter for every get() from six providers stored at
 * construction. The PatientCaseModel and PatientPrescriptionView feed the constructor, after which
 * PatientPrescriptionRecordMembersInjector writes the error handler, application, image loader and
 * app manager into errorHandler, application, imageLoader and appManager. create() only wraps the
 * constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCaseModel;
import com.dortano.yn.contract.PatientPrescriptionView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientPrescriptionRecordPresenterFactory implements Factory<PatientPrescriptionRecordPresenter> {
  private final Provider<PatientCaseModel> modelProvider;

  private final Provider<PatientPrescriptionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientPrescriptionRecordPresenterFactory(Provider<PatientCaseModel> modelProvider,
      Provider<PatientPrescriptionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientPrescriptionRecordPresenter get() {
    // Model and view are fetched in that order, matching the constructor's parameters; the other
    // four values reach the presenter only after it is constructed.
    PatientPrescriptionRecordPresenter instance = new PatientPrescriptionRecordPresenter(modelProvider.get(), viewProvider.get());
    // Providers are asked again for each presenter, so whether instances share an error handler
    // depends on the provider bound to errorHandlerProvider.
    PatientPrescriptionRecordMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PatientPrescriptionRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    // The M in the method name does not match the field; imageLoader is what gets written.
    PatientPrescriptionRecordMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // The value from appManagerProvider ends up in the presenter's appManager field.
    PatientPrescriptionRecordMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientPrescriptionRecordPresenterFactory create(
      Provider<PatientCaseModel> modelProvider, Provider<PatientPrescriptionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Returns a new factory on each call; nothing is cached or checked.
    return new PatientPrescriptionRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
