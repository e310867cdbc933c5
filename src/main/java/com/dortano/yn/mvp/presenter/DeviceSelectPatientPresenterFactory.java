package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BlankModel2;
import com.dortano.yn.contract.PlainView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for DeviceSelectPatientPresenter. The model and view go to the constructor; four more
 * fields are injected afterwards.
 */
public final class DeviceSelectPatientPresenterFactory implements b_2<DeviceSelectPatientPresenter> {
  private final a_2<BlankModel2> modelProvider;

  private final a_2<PlainView> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are stored here and only read when get is called.
   */
  public DeviceSelectPatientPresenterFactory(a_2<BlankModel2> modelProvider,
      a_2<PlainView> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
   * A new presenter is made on every call. Code in its constructor cannot use the injected fields,
   * because they are set only after it returns.
   */
  @Override
  public DeviceSelectPatientPresenter get() {
    DeviceSelectPatientPresenter instance = new DeviceSelectPatientPresenter(modelProvider.get(), serviceProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method; the parameter order must match the constructor.
   */
  public static DeviceSelectPatientPresenterFactory create(a_2<BlankModel2> modelProvider,
      a_2<PlainView> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new DeviceSelectPatientPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
