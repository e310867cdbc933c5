package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BpRecordsModel;
import com.dortano.yn.contract.RecordsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces PatientWeightPresenter instances. Its model provider is typed BpRecordsModel and its
 * view provider is typed RecordsView.
 */
public final class PatientWeightPresenterFactory implements b_2<PatientWeightPresenter> {
  private final a_2<BpRecordsModel> model;

  private final a_2<RecordsView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientWeightPresenterFactory(a_2<BpRecordsModel> model,
      a_2<RecordsView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientWeightPresenter get() {
    // The model and view are resolved and passed in first. The shared dependencies are set on the
    // finished instance.
    PatientWeightPresenter instance = new PatientWeightPresenter(model.get(), dataSource.get());
    // Each injector call overwrites the presenter field with whatever its provider returns this
    // time.
    PatientWeightPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientWeightPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientWeightPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientWeightPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards the six providers in declaration order.
   */
  public static PatientWeightPresenterFactory create(a_2<BpRecordsModel> model,
      a_2<RecordsView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientWeightPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
