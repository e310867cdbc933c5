/*
 * Supplies HealthServicePresenter instances. A HealthServiceModel3 and a HealthServiceView2 are
 * constructor arguments. The error handler, Application, ImageLoader and AppManager follow through
 * HealthServicePresenter_MembersInjector setters. The factory resolves nothing up front. Every
 * get() reads each of its six providers exactly once and returns a presenter built just for that
 * call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HealthServiceModel3;
import com.dortano.yn.contract.HealthServiceView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthServicePresenterFactory implements Factory<HealthServicePresenter> {
  private final Provider<HealthServiceModel3> modelProvider;

  /**
   * Yields the HealthServiceView2 that the constructor receives second.
   */
  private final Provider<HealthServiceView2> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers unchanged; no validation happens here, so a null provider fails only
   * later, in get(), with a NullPointerException.
   */
  public HealthServicePresenterFactory(Provider<HealthServiceModel3> modelProvider,
      Provider<HealthServiceView2> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public HealthServicePresenter get() {
    // Only the model and view reach the constructor. The remaining dependencies are assigned
    // afterwards, so the constructor cannot depend on them.
    HealthServicePresenter instance = new HealthServicePresenter(modelProvider.get(), serviceProvider.get());
    HealthServicePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HealthServicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HealthServicePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HealthServicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it passes all six providers straight through.
   */
  public static HealthServicePresenterFactory create(Provider<HealthServiceModel3> modelProvider,
      Provider<HealthServiceView2> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthServicePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
