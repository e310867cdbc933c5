package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.EmptyStateView;
import com.dortano.yn.contract.GroupEditModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for PatientGroupCreatePresenter. The presenter is constructed from the model and view,
 * and four framework fields are set afterwards.
 */
public final class PatientGroupCreatePresenterFactory implements b_2<PatientGroupCreatePresenter> {
  private final a_2<GroupEditModel> modelProvider;

  private final a_2<EmptyStateView> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are stored and not read until get.
   */
  public PatientGroupCreatePresenterFactory(a_2<GroupEditModel> modelProvider,
      a_2<EmptyStateView> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
   * Builds a fresh presenter on each call. The inject calls happen after the constructor, so the
   * constructor sees those fields unset.
   */
  @Override
  public PatientGroupCreatePresenter get() {
    PatientGroupCreatePresenter instance = new PatientGroupCreatePresenter(modelProvider.get(), serviceProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Creation method; it forwards the six providers in constructor order.
   */
  public static PatientGroupCreatePresenterFactory create(a_2<GroupEditModel> modelProvider,
      a_2<EmptyStateView> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientGroupCreatePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
