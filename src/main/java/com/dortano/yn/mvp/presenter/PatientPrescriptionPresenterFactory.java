package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientPrescriptionModel2;
import com.dortano.yn.contract.PatientPrescriptionView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces PatientPrescriptionPresenter instances. It uses the PatientPrescriptionModel2 and
 * PatientPrescriptionView2 contract types.
 */
public final class PatientPrescriptionPresenterFactory implements b_2<PatientPrescriptionPresenter> {
  private final a_2<PatientPrescriptionModel2> model;

  private final a_2<PatientPrescriptionView2> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientPrescriptionPresenterFactory(a_2<PatientPrescriptionModel2> model,
      a_2<PatientPrescriptionView2> dataSource,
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
  public PatientPrescriptionPresenter get() {
    // A new presenter is made for each get call. The model and view are fixed at construction, and
    // the rest are injected afterwards.
    PatientPrescriptionPresenter instance = new PatientPrescriptionPresenter(model.get(), dataSource.get());
    // The four injector calls must all run before the instance is returned, or those fields are
    // left null.
    PatientPrescriptionPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientPrescriptionPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientPrescriptionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientPrescriptionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator. Its first two parameter types must match the presenter constructor's model and
   * view types.
   */
  public static PatientPrescriptionPresenterFactory create(
      a_2<PatientPrescriptionModel2> model, a_2<PatientPrescriptionView2> dataSource,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PatientPrescriptionPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
