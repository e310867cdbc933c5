package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ActivityView3;
import com.dortano.yn.contract.base.PatientUaDetailModel;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientUaDetailPresenter with a PatientUaDetailModel and an ActivityView3 as
 * constructor arguments, and four dependencies set on fields.
 */
public final class PatientUaDetailPresenterFactory implements b_2<PatientUaDetailPresenter> {
  private final a_2<PatientUaDetailModel> modelProvider;

  private final a_2<ActivityView3> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Holds the providers without calling them. Resolution is deferred to get().
   */
  public PatientUaDetailPresenterFactory(
      a_2<PatientUaDetailModel> modelProvider,
      a_2<ActivityView3> dataModelProvider,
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
   * Creates a new presenter per call. Every provider is asked again each time, so sharing depends
   * on the provider.
   */
  @Override
  public PatientUaDetailPresenter get() {
    PatientUaDetailPresenter instance =
        new PatientUaDetailPresenter(modelProvider.get(), dataModelProvider.get());
    // Fields are filled only after construction. The PatientUaDetailPresenter constructor sees
    // them unset.
    PatientUaDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PatientUaDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientUaDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PatientUaDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor's parameter order. Keep both in step when adding a dependency.
   */
  public static PatientUaDetailPresenterFactory create(
      a_2<PatientUaDetailModel> modelProvider,
      a_2<ActivityView3> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new PatientUaDetailPresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
