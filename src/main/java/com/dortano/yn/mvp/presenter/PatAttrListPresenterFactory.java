package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatAttrApi;
import com.dortano.yn.contract.PatAttrView2;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatAttrListPresenter from six providers. The model and view go through the constructor;
 * the other four are set on fields afterwards.
 */
public final class PatAttrListPresenterFactory implements b_2<PatAttrListPresenter> {
  private final a_2<PatAttrApi> modelProvider;

  private final a_2<PatAttrView2> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so building the factory never
   * creates a dependency.
   */
  public PatAttrListPresenterFactory(
      a_2<PatAttrApi> modelProvider,
      a_2<PatAttrView2> dataModelProvider,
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
   * Each call makes a new presenter and calls every provider's get() again. Whether two presenters
   * share a dependency depends only on what each provider returns.
   */
  @Override
  public PatAttrListPresenter get() {
    PatAttrListPresenter instance =
        new PatAttrListPresenter(modelProvider.get(), dataModelProvider.get());
    // The four fields are set after the constructor returns, so the presenter constructor cannot
    // read them. The appManager provider's c_2 goes to injectAppManager and the imageLoader
    // provider's f_2 goes to injectImageLoader.
    PatAttrListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatAttrListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatAttrListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PatAttrListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameters and order as the constructor. Swapping two
   * providers of the same type would compile but wire them wrongly.
   */
  public static PatAttrListPresenterFactory create(
      a_2<PatAttrApi> modelProvider,
      a_2<PatAttrView2> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new PatAttrListPresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
