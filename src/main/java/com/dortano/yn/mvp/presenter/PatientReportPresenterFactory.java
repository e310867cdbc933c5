package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.HealthReportModel2;
import com.dortano.yn.contract.HealthReportView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PatientReportPresenter from the health report model and view plus four shared objects; no
 * instance is cached here.
 */
public final class PatientReportPresenterFactory implements b_2<PatientReportPresenter> {
  private final a_2<HealthReportModel2> modelProvider;

  private final a_2<HealthReportView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientReportPresenterFactory(a_2<HealthReportModel2> modelProvider, a_2<HealthReportView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientReportPresenter get() {
    // Model and view are passed to the constructor; the remaining four values are assigned
    // afterwards as fields.
    PatientReportPresenter instance = new PatientReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one field; skipping any of them leaves that field null when the
    // presenter is returned.
    PatientReportPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PatientReportPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PatientReportPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PatientReportPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; it stores the providers without calling
   * them.
   */
  public static PatientReportPresenterFactory create(a_2<HealthReportModel2> modelProvider, a_2<HealthReportView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PatientReportPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
