/*
 * Builds PrescriptionReviewRecordDetailPresenter objects. get() takes a PrescriptionManageModel
 * and a PrescriptionView from two providers and passes them to the constructor. It then passes
 * four framework services from the other providers, one at a time, to
 * PrescriptionReviewRecordDetailPresenterInjector. The presenter's constructor runs before any of
 * those services are applied, so it must not rely on them. create() forwards its six providers to
 * the constructor in the same order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionManageModel;
import com.dortano.yn.contract.PrescriptionView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing dagger.internal.Factory makes this class a javax.inject.Provider of the presenter,
 * usable wherever one is expected.
 */
public final class PrescriptionReviewRecordDetailPresenterFactory implements Factory<PrescriptionReviewRecordDetailPresenter> {
  private final Provider<PrescriptionManageModel> model;

  private final Provider<PrescriptionView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrescriptionReviewRecordDetailPresenterFactory(
      Provider<PrescriptionManageModel> model, Provider<PrescriptionView> dataSource,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrescriptionReviewRecordDetailPresenter get() {
    // Each call constructs a new presenter, since none is kept between calls, and calls each of
    // the six providers exactly once.
    PrescriptionReviewRecordDetailPresenter instance = new PrescriptionReviewRecordDetailPresenter(model.get(), dataSource.get());
    // The four services are applied in fixed order after construction. A provider that throws ends
    // get() before the later steps, and no presenter is returned.
    PrescriptionReviewRecordDetailPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PrescriptionReviewRecordDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PrescriptionReviewRecordDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrescriptionReviewRecordDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PrescriptionReviewRecordDetailPresenterFactory create(
      Provider<PrescriptionManageModel> model, Provider<PrescriptionView> dataSource,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PrescriptionReviewRecordDetailPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
