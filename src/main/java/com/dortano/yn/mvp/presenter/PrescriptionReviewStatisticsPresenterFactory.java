package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionStatisticsModel;
import com.dortano.yn.contract.PrescriptionStatisticsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrescriptionReviewStatisticsPresenter from the statistics model and view, then sets
 * four fields on it.
 */
public final class PrescriptionReviewStatisticsPresenterFactory implements b_2<PrescriptionReviewStatisticsPresenter> {
  private final a_2<PrescriptionStatisticsModel> modelProvider;

  private final a_2<PrescriptionStatisticsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the six sources unchanged; nothing is read from them until get() runs.
   */
  public PrescriptionReviewStatisticsPresenterFactory(
      a_2<PrescriptionStatisticsModel> modelProvider, a_2<PrescriptionStatisticsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrescriptionReviewStatisticsPresenter get() {
    // Each get() reads every source once and returns a new presenter.
    PrescriptionReviewStatisticsPresenter instance = new PrescriptionReviewStatisticsPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor, so the presenter's constructor sees the four fields
    // still unset.
    PrescriptionReviewStatisticsMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    // For this presenter the application value is written to mApplication, not to a field named
    // application.
    PrescriptionReviewStatisticsMembersInjector.injectApplication(instance, applicationProvider.get());
    PrescriptionReviewStatisticsMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // The injectDataCache call stores this value in mAppManager.
    PrescriptionReviewStatisticsMembersInjector.injectDataCache(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same six arguments in the same order.
   */
  public static PrescriptionReviewStatisticsPresenterFactory create(
      a_2<PrescriptionStatisticsModel> modelProvider, a_2<PrescriptionStatisticsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PrescriptionReviewStatisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
