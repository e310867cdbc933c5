/*
 * Produces a new PrescriptionReviewStatisticsPresenter per get() from six providers fixed when the
 * factory is built. PrescriptionStatisticsModel and PrescriptionStatisticsView are passed to the
 * constructor; then PrescriptionReviewStatisticsMembersInjector fills mErrorHandler, mApplication,
 * mImageLoader and mAppManager. create() forwards straight to the constructor, so both ways of
 * building a factory behave the same.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionStatisticsModel;
import com.dortano.yn.contract.PrescriptionStatisticsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionReviewStatisticsPresenterFactory implements Factory<PrescriptionReviewStatisticsPresenter> {
  private final Provider<PrescriptionStatisticsModel> modelProvider;

  private final Provider<PrescriptionStatisticsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrescriptionReviewStatisticsPresenterFactory(
      Provider<PrescriptionStatisticsModel> modelProvider, Provider<PrescriptionStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrescriptionReviewStatisticsPresenter get() {
    // The presenter's constructor runs before any of the four injected fields are set, so at that
    // point only the model and view have been supplied by this factory.
    PrescriptionReviewStatisticsPresenter instance = new PrescriptionReviewStatisticsPresenter(modelProvider.get(), viewProvider.get());
    // Every get() asks the providers afresh; whether presenters share an error handler,
    // application or image loader depends on what those providers return.
    PrescriptionReviewStatisticsMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    // The four setters write separate fields, so their relative order is free.
    PrescriptionReviewStatisticsMembersInjector.injectApplication(instance, applicationProvider.get());
    PrescriptionReviewStatisticsMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // The injectAppManager call stores this value in mAppManager.
    PrescriptionReviewStatisticsMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PrescriptionReviewStatisticsPresenterFactory create(
      Provider<PrescriptionStatisticsModel> modelProvider, Provider<PrescriptionStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Nothing is validated; a null provider fails only when get() calls it.
    return new PrescriptionReviewStatisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
