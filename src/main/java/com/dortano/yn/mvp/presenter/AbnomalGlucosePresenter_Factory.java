package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.core.contract.IAbnomalGlucoseModel;
import com.dortano.yn.core.contract.IAbnomalGlucoseView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AbnomalGlucosePresenter on each get(), with the model and view in the constructor
 * and four fields injected afterwards.
 */
public final class AbnomalGlucosePresenter_Factory implements b_2<AbnomalGlucosePresenter> {
  private final a_2<IAbnomalGlucoseModel> modelProvider;

  private final a_2<IAbnomalGlucoseView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; each one is read once per get() call.
   */
  public AbnomalGlucosePresenter_Factory(a_2<IAbnomalGlucoseModel> modelProvider,
      a_2<IAbnomalGlucoseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public AbnomalGlucosePresenter get() {
    // The four injected fields are still unset while the constructor runs, because they are
    // assigned only on the lines below.
    AbnomalGlucosePresenter instance = new AbnomalGlucosePresenter(modelProvider.get(), viewProvider.get());
    // Injection goes through AbnomalGlucosePresenterInjector, whose methods must accept these
    // argument types.
    AbnomalGlucosePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AbnomalGlucosePresenterInjector.injectApplication(instance, applicationProvider.get());
    AbnomalGlucosePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AbnomalGlucosePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers without resolving them.
   */
  public static AbnomalGlucosePresenter_Factory create(a_2<IAbnomalGlucoseModel> modelProvider,
      a_2<IAbnomalGlucoseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AbnomalGlucosePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
