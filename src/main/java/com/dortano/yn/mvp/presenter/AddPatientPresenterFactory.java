package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientApi;
import com.dortano.yn.contract.PatientView2;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddPatientPresenter from a PatientApi and a PatientView2 via the constructor, then
 * sets four fields.
 */
public final class AddPatientPresenterFactory implements b_2<AddPatientPresenter> {
  private final a_2<PatientApi> modelProvider;

  private final a_2<PatientView2> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Keeps the providers only. Nothing is created until get().
   */
  public AddPatientPresenterFactory(
      a_2<PatientApi> modelProvider,
      a_2<PatientView2> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call builds a new presenter and resolves every provider again.
   */
  @Override
  public AddPatientPresenter get() {
    AddPatientPresenter instance =
        new AddPatientPresenter(modelProvider.get(), dataModelProvider.get());
    // Injection via AddPatientPresenterInjector happens after construction, so these fields are
    // unset inside the constructor.
    AddPatientPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddPatientPresenterInjector.injectApplication(instance, applicationProvider.get());
    AddPatientPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    AddPatientPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor's parameters and order.
   */
  public static AddPatientPresenterFactory create(
      a_2<PatientApi> modelProvider,
      a_2<PatientView2> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new AddPatientPresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
