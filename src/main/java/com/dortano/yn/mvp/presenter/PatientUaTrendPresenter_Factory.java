package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BloodPressureModel2;
import com.dortano.yn.contract.BloodPressureView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PatientUaTrendPresenter on every get() call, with the model and view passed to the
 * constructor and four more fields injected afterwards.
 */
public final class PatientUaTrendPresenter_Factory implements b_2<PatientUaTrendPresenter> {
  private final a_2<BloodPressureModel2> modelProvider;

  private final a_2<BloodPressureView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the six providers and resolves none of them here, so every lookup waits until get().
   */
  public PatientUaTrendPresenter_Factory(a_2<BloodPressureModel2> modelProvider,
      a_2<BloodPressureView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PatientUaTrendPresenter get() {
    // Model and view go into the constructor, so they exist before any field injection runs.
    PatientUaTrendPresenter instance = new PatientUaTrendPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read once per get(), and the fields are set only after construction, so the
    // constructor cannot use them.
    PatientUaTrendPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientUaTrendPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientUaTrendPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientUaTrendPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; nothing is resolved until get().
   */
  public static PatientUaTrendPresenter_Factory create(a_2<BloodPressureModel2> modelProvider,
      a_2<BloodPressureView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientUaTrendPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
