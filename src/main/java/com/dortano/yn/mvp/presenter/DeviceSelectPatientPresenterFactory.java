/*
 * Assembles DeviceSelectPatientPresenter instances from six providers. BlankModel2 and PlainView
 * are the constructor arguments. The error handler, Application, ImageLoader and AppManager are
 * then set through DeviceSelectPatientPresenter_MembersInjector. Nothing is resolved when the
 * factory is created. Each get() call asks each provider once and returns a new presenter, so two
 * calls give two distinct objects.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BlankModel2;
import com.dortano.yn.contract.PlainView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceSelectPatientPresenterFactory implements Factory<DeviceSelectPatientPresenter> {
  private final Provider<BlankModel2> modelProvider;

  private final Provider<PlainView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider as is; no provider is called and nothing is checked for null at this
   * point.
   */
  public DeviceSelectPatientPresenterFactory(Provider<BlankModel2> modelProvider,
      Provider<PlainView> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DeviceSelectPatientPresenter get() {
    // The constructor runs before the four assignments that follow, so it cannot use the values
    // injected here.
    DeviceSelectPatientPresenter instance = new DeviceSelectPatientPresenter(modelProvider.get(), serviceProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeviceSelectPatientPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned with all four members set, and the factory keeps no reference to
    // it.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with identical parameters.
   */
  public static DeviceSelectPatientPresenterFactory create(Provider<BlankModel2> modelProvider,
      Provider<PlainView> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeviceSelectPatientPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
