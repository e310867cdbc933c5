package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientCaseModel;
import com.dortano.yn.contract.PatientPrescriptionView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientPrescriptionRecordPresenter from a PatientCaseModel and a
 * PatientPrescriptionView, plus four values set after construction.
 */
public final class PatientPrescriptionRecordPresenterFactory implements b_2<PatientPrescriptionRecordPresenter> {
  private final a_2<PatientCaseModel> modelProvider;

  private final a_2<PatientPrescriptionView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the sources without checking them; a null source fails only when get() reaches it.
   */
  public PatientPrescriptionRecordPresenterFactory(a_2<PatientCaseModel> modelProvider,
      a_2<PatientPrescriptionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientPrescriptionRecordPresenter get() {
    // Every get() asks each source again and returns a new presenter, so two calls never share an
    // instance.
    PatientPrescriptionRecordPresenter instance = new PatientPrescriptionRecordPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run after the constructor has finished, so the constructor cannot rely on
    // these fields.
    PatientPrescriptionRecordMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PatientPrescriptionRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientPrescriptionRecordMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // The value from appManagerProvider ends up in the presenter's dataCache field.
    PatientPrescriptionRecordMembersInjector.injectDataCache(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same six arguments in the same order.
   */
  public static PatientPrescriptionRecordPresenterFactory create(
      a_2<PatientCaseModel> modelProvider, a_2<PatientPrescriptionView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PatientPrescriptionRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
