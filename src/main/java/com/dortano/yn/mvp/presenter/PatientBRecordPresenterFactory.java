package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.StubModel2;
import com.dortano.yn.contract.StubView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for PatientBRecordPresenter. The model and view go to the constructor, then four fields
 * are injected.
 */
public final class PatientBRecordPresenterFactory implements b_2<PatientBRecordPresenter> {
  private final a_2<StubModel2> modelProvider;

  private final a_2<StubView2> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public PatientBRecordPresenterFactory(a_2<StubModel2> modelProvider,
      a_2<StubView2> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
   * Each call creates a new presenter. The constructor must not depend on fields that are set only
   * after it returns.
   */
  @Override
  public PatientBRecordPresenter get() {
    PatientBRecordPresenter instance = new PatientBRecordPresenter(modelProvider.get(), serviceProvider.get());
    PatientBRecordPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientBRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientBRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientBRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates to the constructor. The argument order has to match it.
   */
  public static PatientBRecordPresenterFactory create(a_2<StubModel2> modelProvider,
      a_2<StubView2> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientBRecordPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
