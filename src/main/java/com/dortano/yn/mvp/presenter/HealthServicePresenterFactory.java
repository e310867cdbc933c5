package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.HealthServiceModel3;
import com.dortano.yn.contract.HealthServiceView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for HealthServicePresenter. The model and view are passed to the constructor; the
 * remaining four fields are injected after it.
 */
public final class HealthServicePresenterFactory implements b_2<HealthServicePresenter> {
  private final a_2<HealthServiceModel3> modelProvider;

  private final a_2<HealthServiceView2> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are only held here. Each one is called once for every call to get.
   */
  public HealthServicePresenterFactory(a_2<HealthServiceModel3> modelProvider,
      a_2<HealthServiceView2> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A fresh presenter comes back each time. The constructor runs before the injected fields are
   * set, so it must not read them.
   */
  @Override
  public HealthServicePresenter get() {
    HealthServicePresenter instance = new HealthServicePresenter(modelProvider.get(), serviceProvider.get());
    HealthServicePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HealthServicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HealthServicePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HealthServicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Creation method; the argument order is identical to the constructor's.
   */
  public static HealthServicePresenterFactory create(a_2<HealthServiceModel3> modelProvider,
      a_2<HealthServiceView2> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new HealthServicePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
