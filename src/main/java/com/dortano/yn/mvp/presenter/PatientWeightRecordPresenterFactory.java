package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.core.contract.WeightRecordModel;
import com.dortano.yn.core.contract.WeightRecordView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientWeightRecordPresenter from a WeightRecordModel and a WeightRecordView, which
 * come from the core.contract package.
 */
public final class PatientWeightRecordPresenterFactory implements b_2<PatientWeightRecordPresenter> {
  private final a_2<WeightRecordModel> modelProvider;

  private final a_2<WeightRecordView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the six sources as passed; nothing is validated here.
   */
  public PatientWeightRecordPresenterFactory(a_2<WeightRecordModel> modelProvider,
      a_2<WeightRecordView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PatientWeightRecordPresenter get() {
    // A new presenter on each call; model and view are read first, in that order.
    PatientWeightRecordPresenter instance = new PatientWeightRecordPresenter(modelProvider.get(), viewProvider.get());
    // The error handler, application, image loader and app manager are set only after
    // construction.
    PatientWeightRecordMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PatientWeightRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientWeightRecordMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // appManagerProvider feeds injectDataCache, which sets the presenter's dataCache field.
    PatientWeightRecordMembersInjector.injectDataCache(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it only forwards its arguments.
   */
  public static PatientWeightRecordPresenterFactory create(a_2<WeightRecordModel> modelProvider,
      a_2<WeightRecordView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientWeightRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
