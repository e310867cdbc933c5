package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ActivityContextView;
import com.dortano.yn.contract.ReservedModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for SignPresenter. The presenter is created from the model and view, then four framework
 * fields are set afterwards.
 */
public final class SignPresenterFactory implements b_2<SignPresenter> {
  private final a_2<ReservedModel> modelProvider;

  private final a_2<ActivityContextView> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the providers without calling them. No value is fetched until get runs.
   */
  public SignPresenterFactory(a_2<ReservedModel> modelProvider,
      a_2<ActivityContextView> serviceProvider,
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
   * Builds a new presenter on each call. The injected fields are still unset while the constructor
   * runs, so constructor code must not rely on them.
   */
  @Override
  public SignPresenter get() {
    SignPresenter instance = new SignPresenter(modelProvider.get(), serviceProvider.get());
    SignPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Creation method with the same six providers as the constructor, passed in the same order.
   */
  public static SignPresenterFactory create(a_2<ReservedModel> modelProvider,
      a_2<ActivityContextView> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SignPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
