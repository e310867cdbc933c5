/*
 * Creates PatientScreeningPresenter instances. A ScreeningRecordsModel and a ScreeningRecordsView
 * are passed to the constructor, and PatientScreeningPresenterInjector then sets the error
 * handler, application, image loader and app manager. Each call to get() builds a new presenter by
 * calling all six providers once.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ScreeningRecordsModel;
import com.dortano.yn.contract.ScreeningRecordsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientScreeningPresenterFactory implements Factory<PatientScreeningPresenter> {
  /**
   * The stored providers are queried on each get(), so no value is cached between presenters by
   * this class.
   */
  private final Provider<ScreeningRecordsModel> modelProvider;

  private final Provider<ScreeningRecordsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Construction only saves the six providers; none of them is called yet.
   */
  public PatientScreeningPresenterFactory(Provider<ScreeningRecordsModel> modelProvider,
      Provider<ScreeningRecordsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientScreeningPresenter get() {
    // The model provider runs before the view provider because arguments are evaluated left to
    // right. The constructor receives both before the field setters execute.
    PatientScreeningPresenter instance =
        new PatientScreeningPresenter(modelProvider.get(), viewProvider.get());
    // The field setters follow construction. If one of these providers throws, get() fails and the
    // partly set presenter is not returned.
    PatientScreeningPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientScreeningPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientScreeningPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientScreeningPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards the providers, in the same order, to the constructor.
   */
  public static PatientScreeningPresenterFactory create(
      Provider<ScreeningRecordsModel> modelProvider,
      Provider<ScreeningRecordsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientScreeningPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
