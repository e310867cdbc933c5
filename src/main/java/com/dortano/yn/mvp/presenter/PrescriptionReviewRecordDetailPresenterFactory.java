package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionManageModel;
import com.dortano.yn.contract.PrescriptionView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces PrescriptionReviewRecordDetailPresenter instances from PrescriptionManageModel and
 * PrescriptionView providers, plus the four shared dependencies.
 */
public final class PrescriptionReviewRecordDetailPresenterFactory implements b_2<PrescriptionReviewRecordDetailPresenter> {
  private final a_2<PrescriptionManageModel> model;

  private final a_2<PrescriptionView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PrescriptionReviewRecordDetailPresenterFactory(
      a_2<PrescriptionManageModel> model, a_2<PrescriptionView> dataSource,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrescriptionReviewRecordDetailPresenter get() {
    // One new presenter per call. Only the model and view are available inside its constructor.
    PrescriptionReviewRecordDetailPresenter instance = new PrescriptionReviewRecordDetailPresenter(model.get(), dataSource.get());
    // The four fields are filled in after construction. They are not usable until get returns.
    PrescriptionReviewRecordDetailPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PrescriptionReviewRecordDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PrescriptionReviewRecordDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrescriptionReviewRecordDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator. It must accept the same provider types, in the same order, as the constructor.
   */
  public static PrescriptionReviewRecordDetailPresenterFactory create(
      a_2<PrescriptionManageModel> model, a_2<PrescriptionView> dataSource,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PrescriptionReviewRecordDetailPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
