package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.HomeModel2;
import com.dortano.yn.contract.HomeView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces ManagerMainPresenter instances, whose model is typed HomeModel2 and whose view is typed
 * HomeView.
 */
public final class ManagerMainPresenterFactory implements b_2<ManagerMainPresenter> {
  private final a_2<HomeModel2> model;

  private final a_2<HomeView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public ManagerMainPresenterFactory(a_2<HomeModel2> model, a_2<HomeView> dataSource,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ManagerMainPresenter get() {
    // The constructor takes exactly the model and view results. Everything else arrives by field
    // injection after construction.
    ManagerMainPresenter instance = new ManagerMainPresenter(model.get(), dataSource.get());
    // All four injected fields are written straight onto the instance. A null from a provider is
    // stored as it is.
    ManagerMainPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ManagerMainPresenterInjector.injectApplication(instance, applicationProvider.get());
    ManagerMainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ManagerMainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator. It needs the same six providers as the constructor, in the same order.
   */
  public static ManagerMainPresenterFactory create(a_2<HomeModel2> model,
      a_2<HomeView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ManagerMainPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
