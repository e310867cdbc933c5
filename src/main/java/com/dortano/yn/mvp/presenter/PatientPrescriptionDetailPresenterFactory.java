package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionDetailModel;
import com.dortano.yn.contract.PrescriptionDetailView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for PatientPrescriptionDetailPresenter. The model and view are constructor arguments;
 * four more fields are injected after construction.
 */
public final class PatientPrescriptionDetailPresenterFactory implements b_2<PatientPrescriptionDetailPresenter> {
  private final a_2<PrescriptionDetailModel> modelProvider;

  private final a_2<PrescriptionDetailView> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are only kept here. Each is queried once per call to get.
   */
  public PatientPrescriptionDetailPresenterFactory(
      a_2<PrescriptionDetailModel> modelProvider,
      a_2<PrescriptionDetailView> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is made every time. The error handler, application, image loader and app
   * manager are set after the constructor and are unavailable inside it.
   */
  @Override
  public PatientPrescriptionDetailPresenter get() {
    PatientPrescriptionDetailPresenter instance = new PatientPrescriptionDetailPresenter(modelProvider.get(), serviceProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that passes the same six providers, in the same order, to the
   * constructor.
   */
  public static PatientPrescriptionDetailPresenterFactory create(
      a_2<PrescriptionDetailModel> modelProvider,
      a_2<PrescriptionDetailView> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientPrescriptionDetailPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
