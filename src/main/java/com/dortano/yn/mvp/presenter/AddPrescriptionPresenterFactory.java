package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.contract.DiagnosisView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for AddPrescriptionPresenter. It takes the model and view in the constructor and sets
 * four more fields after construction.
 */
public final class AddPrescriptionPresenterFactory implements b_2<AddPrescriptionPresenter> {
  private final a_2<DiagnosisModel> modelProvider;

  private final a_2<DiagnosisView> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are only stored here. Any failure in a provider shows up later, inside get.
   */
  public AddPrescriptionPresenterFactory(a_2<DiagnosisModel> modelProvider,
      a_2<DiagnosisView> serviceProvider,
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
   * Returns a new instance every time. The four inject calls run after the constructor, so the
   * constructor sees those fields unset.
   */
  @Override
  public AddPrescriptionPresenter get() {
    AddPrescriptionPresenter instance = new AddPrescriptionPresenter(modelProvider.get(), serviceProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates to the constructor. Argument order must match it, because several parameters share
   * the generic provider type.
   */
  public static AddPrescriptionPresenterFactory create(a_2<DiagnosisModel> modelProvider,
      a_2<DiagnosisView> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AddPrescriptionPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
