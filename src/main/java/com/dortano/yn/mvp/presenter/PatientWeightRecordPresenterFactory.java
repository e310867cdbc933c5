/*
 * Each get() creates a new PatientWeightRecordPresenter from six providers kept since
 * construction: WeightRecordModel and ActivityHostView2 go into its constructor, then
 * PatientWeightRecordMembersInjector writes the error handler, application, image loader and app
 * manager into the presenter's errorHandler, application, imageLoader and appManager fields.
 * create() is a static wrapper for the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.WeightRecordModel;
import com.dortano.yn.contract.ActivityHostView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientWeightRecordPresenterFactory implements Factory<PatientWeightRecordPresenter> {
  private final Provider<WeightRecordModel> modelProvider;

  private final Provider<ActivityHostView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientWeightRecordPresenterFactory(Provider<WeightRecordModel> modelProvider,
      Provider<ActivityHostView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientWeightRecordPresenter get() {
    // No instance is reused between calls, so two get() calls give two presenters.
    PatientWeightRecordPresenter instance = new PatientWeightRecordPresenter(modelProvider.get(), viewProvider.get());
    // The four setters write separate fields, so reordering these calls changes nothing, but all
    // of them must stay after the constructor call since they need the instance.
    PatientWeightRecordMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    // applicationProvider is consulted on every get(); whether presenters share one Application
    // depends on that provider.
    PatientWeightRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientWeightRecordMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // appManagerProvider feeds injectAppManager, which sets the presenter's appManager field.
    PatientWeightRecordMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientWeightRecordPresenterFactory create(Provider<WeightRecordModel> modelProvider,
      Provider<ActivityHostView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards the providers in constructor order without checking any for null.
    return new PatientWeightRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
