package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ActivityHostView3;
import com.dortano.yn.contract.PlainModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for GlyhemPresenter. The presenter is constructed first, then four framework fields are
 * set on it.
 */
public final class GlyhemPresenterFactory implements b_2<GlyhemPresenter> {
  private final a_2<PlainModel> modelProvider;

  private final a_2<ActivityHostView3> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the providers without calling them, so no values are fetched until get.
   */
  public GlyhemPresenterFactory(a_2<PlainModel> modelProvider,
      a_2<ActivityHostView3> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
   * Each call gives a separate instance. The inject calls run in a fixed order after the
   * constructor.
   */
  @Override
  public GlyhemPresenter get() {
    GlyhemPresenter instance = new GlyhemPresenter(modelProvider.get(), serviceProvider.get());
    GlyhemPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GlyhemPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GlyhemPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GlyhemPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates to the constructor with the same six providers.
   */
  public static GlyhemPresenterFactory create(a_2<PlainModel> modelProvider,
      a_2<ActivityHostView3> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new GlyhemPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
