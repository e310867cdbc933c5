package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.IndicatorModel;
import com.dortano.yn.contract.IndicatorView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GlyhemTrendPresenter from an IndicatorModel and an IndicatorView plus four framework
 * values. Each call to get() yields a separate presenter.
 */
public final class GlyhemTrendPresenterFactory implements b_2<GlyhemTrendPresenter> {
  private final a_2<IndicatorModel> modelProvider;
  private final a_2<IndicatorView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public GlyhemTrendPresenterFactory(a_2<IndicatorModel> modelProvider,
      a_2<IndicatorView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public static GlyhemTrendPresenterFactory create(a_2<IndicatorModel> modelProvider,
      a_2<IndicatorView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new GlyhemTrendPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public GlyhemTrendPresenter get() {
    // The model and view are constructor arguments, while the other four values are set
    // afterwards. The constructor therefore must not read the injected fields, because they are
    // still unset at that point.
    GlyhemTrendPresenter instance = new GlyhemTrendPresenter(modelProvider.get(), viewProvider.get());
    // Each source is asked again on every get(), so any scoping of the injected values is decided
    // by the sources, not here.
    GlyhemTrendMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GlyhemTrendMembersInjector.injectApplication(instance, applicationProvider.get());
    GlyhemTrendMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GlyhemTrendMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
