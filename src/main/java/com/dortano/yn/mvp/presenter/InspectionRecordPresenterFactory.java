/*
 * Creates InspectionRecordPresenter instances for Dagger from a PatientCasesPageModel and
 * PatientCasesPageView, then injects the error handler, application, image loader and app manager.
 * The six providers are fixed at construction and read only in get(). There the two constructor
 * arguments are fetched first, and InspectionRecordPresenterInjector sets the four services
 * afterwards.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCasesPageModel;
import com.dortano.yn.contract.PatientCasesPageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InspectionRecordPresenterFactory implements Factory<InspectionRecordPresenter> {
  /**
   * The factory holds providers rather than values, so each get() obtains whatever these providers
   * return at that moment.
   */
  private final Provider<PatientCasesPageModel> modelProvider;

  private final Provider<PatientCasesPageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InspectionRecordPresenterFactory(Provider<PatientCasesPageModel> modelProvider,
      Provider<PatientCasesPageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static alternative to the constructor that simply forwards the six providers.
   */
  public static InspectionRecordPresenterFactory create(
      Provider<PatientCasesPageModel> modelProvider, Provider<PatientCasesPageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InspectionRecordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public InspectionRecordPresenter get() {
    // A new presenter on every call; nothing is cached in this factory.
    InspectionRecordPresenter instance = new InspectionRecordPresenter(modelProvider.get(), viewProvider.get());
    // These four assignments happen after construction, so the presenter's constructor cannot
    // depend on them.
    InspectionRecordPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InspectionRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    InspectionRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InspectionRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
