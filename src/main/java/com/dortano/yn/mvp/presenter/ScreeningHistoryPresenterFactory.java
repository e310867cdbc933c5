package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ScreeningModel;
import com.dortano.yn.contract.ScreeningView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ScreeningHistoryPresenter from six held sources. Nothing is cached here, so each call
 * to get() yields a separate presenter.
 */
public final class ScreeningHistoryPresenterFactory implements b_2<ScreeningHistoryPresenter> {
  private final a_2<ScreeningModel> modelProvider;
  private final a_2<ScreeningView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public ScreeningHistoryPresenterFactory(a_2<ScreeningModel> modelProvider,
      a_2<ScreeningView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public static ScreeningHistoryPresenterFactory create(a_2<ScreeningModel> modelProvider,
      a_2<ScreeningView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ScreeningHistoryPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ScreeningHistoryPresenter get() {
    // The model and view are constructor arguments, while the other four values are set
    // afterwards. The presenter's constructor therefore must not read the error handler,
    // application, image loader or app manager, because those fields are still unset at that
    // point.
    ScreeningHistoryPresenter instance = new ScreeningHistoryPresenter(modelProvider.get(), viewProvider.get());
    // Each source is asked again on every get(), so any scoping of the injected values is decided
    // by the sources, not here.
    ScreeningHistoryMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ScreeningHistoryMembersInjector.injectApplication(instance, applicationProvider.get());
    ScreeningHistoryMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScreeningHistoryMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
