package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.core.contract.AbnormalBloodIndicatorModel;
import com.dortano.yn.contract.AbnormalIndicatorView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AbnormalBloodPresenter; its model type comes from core.contract, while its view type
 * comes from contract.
 */
public final class AbnormalBloodPresenterFactory implements b_2<AbnormalBloodPresenter> {
  private final a_2<AbnormalBloodIndicatorModel> modelProvider;

  private final a_2<AbnormalIndicatorView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the six sources without checking them; a null one fails only when get() calls it.
   */
  public AbnormalBloodPresenterFactory(a_2<AbnormalBloodIndicatorModel> modelProvider,
      a_2<AbnormalIndicatorView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public AbnormalBloodPresenter get() {
    // Each get() returns a new presenter; the model is read first, then the view.
    AbnormalBloodPresenter instance = new AbnormalBloodPresenter(modelProvider.get(), viewProvider.get());
    // These four values are set through AbnormalBloodPresenterInjector after the constructor, so
    // the constructor must not use them.
    AbnormalBloodPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AbnormalBloodPresenterInjector.setApplication(instance, applicationProvider.get());
    AbnormalBloodPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    // The value from appManagerProvider is passed to setAppManager.
    AbnormalBloodPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six arguments in the same order.
   */
  public static AbnormalBloodPresenterFactory create(a_2<AbnormalBloodIndicatorModel> modelProvider,
      a_2<AbnormalIndicatorView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AbnormalBloodPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
