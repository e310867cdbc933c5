package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.mvp.DrugModleDetailModel;
import com.dortano.yn.contract.mvp.DrugModleDetailView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DrugModleDetailPresenter; the class name spells "Model" while the presenter and
 * contract types spell "Modle". Each call to get() yields a separate presenter.
 */
public final class DrugModelDetailPresenterFactory implements b_2<DrugModleDetailPresenter> {
  private final a_2<DrugModleDetailModel> modelProvider;
  private final a_2<DrugModleDetailView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public DrugModelDetailPresenterFactory(a_2<DrugModleDetailModel> modelProvider,
      a_2<DrugModleDetailView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public static DrugModelDetailPresenterFactory create(a_2<DrugModleDetailModel> modelProvider,
      a_2<DrugModleDetailView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new DrugModelDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DrugModleDetailPresenter get() {
    // The model and view are constructor arguments, while the other four values are set
    // afterwards. The constructor therefore must not read the injected fields, because they are
    // still unset at that point.
    DrugModleDetailPresenter instance = new DrugModleDetailPresenter(modelProvider.get(), viewProvider.get());
    // Each source is asked again on every get(), so any scoping of the injected values is decided
    // by the sources, not here.
    DrugModleDetailMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DrugModleDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    DrugModleDetailMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DrugModleDetailMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
