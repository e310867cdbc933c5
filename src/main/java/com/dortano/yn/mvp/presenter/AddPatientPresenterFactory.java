/*
 * Builds AddPatientPresenter objects through Dagger's Factory interface. Each get() call passes
 * values from the model and view providers to the constructor. It then takes the error handler,
 * application, AppManager and ImageLoader from their providers and hands each to a static inject
 * method that sets a field on the new presenter. The six providers are fixed at construction and
 * shared by every get() call, so whether repeated calls share dependencies depends on how those
 * providers were bound.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientApi;
import com.dortano.yn.contract.PatientView2;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPatientPresenterFactory implements Factory<AddPatientPresenter> {
  private final Provider<PatientApi> modelProvider;

  private final Provider<PatientView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddPatientPresenterFactory(
      Provider<PatientApi> modelProvider,
      Provider<PatientView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddPatientPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider, and a fresh presenter is built on each call.
    AddPatientPresenter instance =
        new AddPatientPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows the constructor, so none of these four values are visible inside the
    // constructor.
    AddPatientPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddPatientPresenterInjector.injectApplication(instance, applicationProvider.get());
    AddPatientPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    AddPatientPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static AddPatientPresenterFactory create(
      Provider<PatientApi> modelProvider,
      Provider<PatientView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddPatientPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
