/*
 * Creates PatientGroupPresenter objects by passing a MarkerModel and a MarkerView from the first
 * two providers to the constructor. It then sets the error handler, application, image loader and
 * app manager through PatientGroupPresenterInjector. The six providers are stored once, and each
 * get() call queries each of them again and returns a fresh presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MarkerModel;
import com.dortano.yn.contract.MarkerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientGroupPresenterFactory implements Factory<PatientGroupPresenter> {
  private final Provider<MarkerModel> patientGroupApiServiceProvider;

  private final Provider<MarkerView> patientGroupCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientGroupPresenterFactory(Provider<MarkerModel> patientGroupApiServiceProvider,
      Provider<MarkerView> patientGroupCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.patientGroupApiServiceProvider = patientGroupApiServiceProvider;
    this.patientGroupCacheServiceProvider = patientGroupCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientGroupPresenter get() {
    // Both constructor arguments are obtained before injection starts; the four framework fields
    // are assigned only after the constructor has finished.
    PatientGroupPresenter instance = new PatientGroupPresenter(patientGroupApiServiceProvider.get(), patientGroupCacheServiceProvider.get());
    // The order of injection is error handler, application, image loader, app manager. A failing
    // provider aborts get(), and the partly built presenter is not returned.
    PatientGroupPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientGroupPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientGroupPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientGroupPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference, so each returned presenter is independent.
    return instance;
  }

  /**
   * Static form of the constructor; it records the providers and calls none.
   */
  public static PatientGroupPresenterFactory create(
      Provider<MarkerModel> patientGroupApiServiceProvider,
      Provider<MarkerView> patientGroupCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientGroupPresenterFactory(patientGroupApiServiceProvider, patientGroupCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
