package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.HomeModel3;
import com.dortano.yn.contract.HomeView2;
import com.dortano.yn.mvp.model.SystemMsgModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This factory has a seventh provider, for systemMsgModel, which is injected after the four
 * framework fields.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<HomeModel3> modelProvider;

  private final a_2<HomeView2> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<SystemMsgModel> systemMsgModelProvider;

  /**
   * systemMsgModelProvider is the last parameter. create must pass it in the same position.
   */
  public MainPresenterFactory(a_2<HomeModel3> modelProvider,
      a_2<HomeView2> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<SystemMsgModel> systemMsgModelProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.systemMsgModelProvider = systemMsgModelProvider;
  }

  /**
   * Creates a new presenter and then sets five fields. systemMsgModel is unset while the
   * constructor runs, so constructor code must not use it.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(modelProvider.get(), serviceProvider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MainPresenter_MembersInjector.injectSystemMsgModel(instance, systemMsgModelProvider.get());
    return instance;
  }

  /**
   * Forwards all seven providers unchanged.
   */
  public static MainPresenterFactory create(a_2<HomeModel3> modelProvider,
      a_2<HomeView2> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<SystemMsgModel> systemMsgModelProvider) {
    return new MainPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, systemMsgModelProvider);
  }
}
