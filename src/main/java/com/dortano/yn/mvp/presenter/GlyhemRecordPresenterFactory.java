package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.IndicatorRecordsModel;
import com.dortano.yn.contract.IndicatorRecordsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces GlyhemRecordPresenter instances from an IndicatorRecordsModel and an
 * IndicatorRecordsView, plus the four shared dependencies.
 */
public final class GlyhemRecordPresenterFactory implements b_2<GlyhemRecordPresenter> {
  private final a_2<IndicatorRecordsModel> model;

  private final a_2<IndicatorRecordsView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public GlyhemRecordPresenterFactory(a_2<IndicatorRecordsModel> model,
      a_2<IndicatorRecordsView> dataSource,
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
  public GlyhemRecordPresenter get() {
    // The model and view are fixed at construction. The error handler, application, image loader
    // and app manager are set afterwards, so they are unset while the constructor runs.
    GlyhemRecordPresenter instance = new GlyhemRecordPresenter(model.get(), dataSource.get());
    // The order of the four injections does not matter to this code, since each one only writes a
    // separate field on the instance.
    GlyhemRecordPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GlyhemRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    GlyhemRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GlyhemRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor. The model and view types must stay in step with the
   * GlyhemRecordPresenter constructor.
   */
  public static GlyhemRecordPresenterFactory create(a_2<IndicatorRecordsModel> model,
      a_2<IndicatorRecordsView> dataSource,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new GlyhemRecordPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
