/*
 * Supplies PatientCaseRecordsPresenter objects to Dagger from a PatientCasesPageModelAlt and
 * PatientCasesPageViewAlt plus four framework services. The constructor stores six providers.
 * get() builds the presenter from the model and view, then sets the error handler, application,
 * image loader and app manager via PatientCaseRecordsPresenterInjector, in that order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCasesPageModelAlt;
import com.dortano.yn.contract.PatientCasesPageViewAlt;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientCaseRecordsPresenterFactory implements Factory<PatientCaseRecordsPresenter> {
  /**
   * Only the first two providers feed the constructor; the remaining four are used for field
   * injection.
   */
  private final Provider<PatientCasesPageModelAlt> modelProvider;

  private final Provider<PatientCasesPageViewAlt> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientCaseRecordsPresenterFactory(Provider<PatientCasesPageModelAlt> modelProvider,
      Provider<PatientCasesPageViewAlt> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Passes the providers to the constructor unchanged, with no validation and no reuse of
   * factories.
   */
  public static PatientCaseRecordsPresenterFactory create(
      Provider<PatientCasesPageModelAlt> modelProvider,
      Provider<PatientCasesPageViewAlt> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientCaseRecordsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PatientCaseRecordsPresenter get() {
    // A fresh presenter per get(); whether the model and view are shared between presenters
    // depends on the bindings behind those providers.
    PatientCaseRecordsPresenter instance = new PatientCaseRecordsPresenter(modelProvider.get(), viewProvider.get());
    // This runs after construction, so none of these four values is available while the
    // constructor executes.
    PatientCaseRecordsPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientCaseRecordsPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientCaseRecordsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientCaseRecordsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
