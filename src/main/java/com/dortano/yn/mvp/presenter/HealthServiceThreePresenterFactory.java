package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ModelContract;
import com.dortano.yn.contract.ViewContract;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces HealthServiceThreePresenter instances from the ModelContract and ViewContract
 * providers, plus four shared dependencies.
 */
public final class HealthServiceThreePresenterFactory implements b_2<HealthServiceThreePresenter> {
  private final a_2<ModelContract> model;

  private final a_2<ViewContract> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public HealthServiceThreePresenterFactory(a_2<ModelContract> model,
      a_2<ViewContract> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HealthServiceThreePresenter get() {
    // A fresh presenter is made on every call. Holding the factory therefore does not keep any
    // presenter alive.
    HealthServiceThreePresenter instance = new HealthServiceThreePresenter(model.get(), dataSource.get());
    // The presenter must not use the four injected fields in its constructor, because they are
    // still null at that point.
    HealthServiceThreePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HealthServiceThreePresenterInjector.injectApplication(instance, applicationProvider.get());
    HealthServiceThreePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HealthServiceThreePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that passes the six providers through in declaration order.
   */
  public static HealthServiceThreePresenterFactory create(a_2<ModelContract> model,
      a_2<ViewContract> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new HealthServiceThreePresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
