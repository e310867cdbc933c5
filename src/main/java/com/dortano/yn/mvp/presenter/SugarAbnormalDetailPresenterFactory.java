package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BloodTableModel;
import com.dortano.yn.contract.BloodTableView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SugarAbnormalDetailPresenter from six held sources. Nothing is cached here, so each
 * call to get() yields a separate presenter.
 */
public final class SugarAbnormalDetailPresenterFactory implements b_2<SugarAbnormalDetailPresenter> {
  private final a_2<BloodTableModel> modelProvider;
  private final a_2<BloodTableView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public SugarAbnormalDetailPresenterFactory(a_2<BloodTableModel> modelProvider,
      a_2<BloodTableView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public static SugarAbnormalDetailPresenterFactory create(a_2<BloodTableModel> modelProvider,
      a_2<BloodTableView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SugarAbnormalDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SugarAbnormalDetailPresenter get() {
    // The model and view are constructor arguments, while the other four values are set
    // afterwards. The presenter's constructor therefore must not read the error handler,
    // application, image loader or app manager, because those fields are still unset at that
    // point.
    SugarAbnormalDetailPresenter instance = new SugarAbnormalDetailPresenter(modelProvider.get(), viewProvider.get());
    // Each source is asked again on every get(), so any scoping of the injected values is decided
    // by the sources, not here.
    SugarAbnormalDetailMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SugarAbnormalDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    SugarAbnormalDetailMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SugarAbnormalDetailMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
