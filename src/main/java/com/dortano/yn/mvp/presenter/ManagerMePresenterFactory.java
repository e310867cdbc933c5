package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ManagerMeContractModel;
import com.dortano.yn.contract.ManagerMeContractView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ManagerMePresenter from six held sources. Nothing is cached here, so each call to get()
 * yields a separate presenter.
 */
public final class ManagerMePresenterFactory implements b_2<ManagerMePresenter> {
  private final a_2<ManagerMeContractModel> modelProvider;
  private final a_2<ManagerMeContractView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public ManagerMePresenterFactory(a_2<ManagerMeContractModel> modelProvider,
      a_2<ManagerMeContractView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only forwards to the constructor; the argument order must match the field order, because all
   * six sources are positional.
   */
  public static ManagerMePresenterFactory create(a_2<ManagerMeContractModel> modelProvider,
      a_2<ManagerMeContractView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ManagerMePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ManagerMePresenter get() {
    // The model and view are constructor arguments, while the other four values are set
    // afterwards. The constructor therefore must not read the injected fields, because they are
    // still unset at that point.
    ManagerMePresenter instance = new ManagerMePresenter(modelProvider.get(), viewProvider.get());
    // Each source is asked again on every get(), so any scoping of the injected values is decided
    // by the sources, not here.
    ManagerMeMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ManagerMeMembersInjector.injectApplication(instance, applicationProvider.get());
    ManagerMeMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ManagerMeMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
