package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.mvp.AbnormalBPModel;
import com.dortano.yn.contract.mvp.AbnormalBPView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AbnormalBPPresenter from six held sources. Nothing is cached here, so each call to
 * get() yields a separate presenter.
 */
public final class AbnormalBPPresenterFactory implements b_2<AbnormalBPPresenter> {
  private final a_2<AbnormalBPModel> modelProvider;
  private final a_2<AbnormalBPView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public AbnormalBPPresenterFactory(a_2<AbnormalBPModel> modelProvider,
      a_2<AbnormalBPView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public static AbnormalBPPresenterFactory create(a_2<AbnormalBPModel> modelProvider,
      a_2<AbnormalBPView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AbnormalBPPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AbnormalBPPresenter get() {
    // The model and view are constructor arguments, while the other four values are set
    // afterwards. The presenter's constructor therefore must not read the injected fields, because
    // they are still unset at that point.
    AbnormalBPPresenter instance = new AbnormalBPPresenter(modelProvider.get(), viewProvider.get());
    // Each source is asked again on every get(), so any scoping of the injected values is decided
    // by the sources, not here.
    AbnormalBPMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AbnormalBPMembersInjector.injectApplication(instance, applicationProvider.get());
    AbnormalBPMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AbnormalBPMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
