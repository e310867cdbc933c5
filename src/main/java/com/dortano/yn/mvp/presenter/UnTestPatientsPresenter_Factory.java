/*
 * Builds UnTestPatientsPresenter objects for the Dagger graph. Each get() constructs a presenter
 * from a DeviceModel2 and a HospitalView taken from their providers. It then hands the presenter
 * to UnTestPatientsPresenterInjector with an RxErrorHandler, the Application, an ImageLoader and
 * an AppManager. The providers are stored once and consulted on every request, so nothing is
 * reused between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DeviceModel2;
import com.dortano.yn.contract.HospitalView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnTestPatientsPresenter_Factory implements Factory<UnTestPatientsPresenter> {
  private final Provider<DeviceModel2> modelProvider;

  private final Provider<HospitalView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given. None are invoked until get().
   */
  public UnTestPatientsPresenter_Factory(Provider<DeviceModel2> modelProvider,
      Provider<HospitalView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UnTestPatientsPresenter get() {
    // A fresh presenter for each request. The setters below depend on this instance, which is why
    // they come after construction and not before.
    UnTestPatientsPresenter instance = new UnTestPatientsPresenter(modelProvider.get(), viewProvider.get());
    UnTestPatientsPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    UnTestPatientsPresenterInjector.setApplication(instance, applicationProvider.get());
    UnTestPatientsPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    UnTestPatientsPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UnTestPatientsPresenter_Factory create(Provider<DeviceModel2> modelProvider,
      Provider<HospitalView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static form of the constructor, with arguments in the same order.
    return new UnTestPatientsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
