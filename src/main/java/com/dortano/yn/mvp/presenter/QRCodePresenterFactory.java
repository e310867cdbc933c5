/*
 * Creates QRCodePresenter objects. A DeviceModel and a DeviceView from the first two providers are
 * passed to the constructor, and the error handler, application, image loader and app manager are
 * then assigned through QRCodePresenterInjector. The providers are held in final fields from
 * construction, and every get() call builds and returns a separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DeviceModel;
import com.dortano.yn.contract.DeviceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRCodePresenterFactory implements Factory<QRCodePresenter> {
  private final Provider<DeviceModel> qrCodeApiServiceProvider;

  private final Provider<DeviceView> qrCodeCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QRCodePresenterFactory(Provider<DeviceModel> qrCodeApiServiceProvider,
      Provider<DeviceView> qrCodeCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.qrCodeApiServiceProvider = qrCodeApiServiceProvider;
    this.qrCodeCacheServiceProvider = qrCodeCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QRCodePresenter get() {
    // Constructor arguments are fetched first. The framework fields are assigned afterwards, so
    // this factory has not set them during construction.
    QRCodePresenter instance = new QRCodePresenter(qrCodeApiServiceProvider.get(), qrCodeCacheServiceProvider.get());
    // Each of the four remaining providers is called once, in the order error handler,
    // application, image loader, app manager.
    QRCodePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QRCodePresenterInjector.injectApplication(instance, applicationProvider.get());
    QRCodePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QRCodePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is not cached, so repeated calls give distinct presenters.
    return instance;
  }

  /**
   * Static form of the constructor; no provider is called until get().
   */
  public static QRCodePresenterFactory create(Provider<DeviceModel> qrCodeApiServiceProvider,
      Provider<DeviceView> qrCodeCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new QRCodePresenterFactory(qrCodeApiServiceProvider, qrCodeCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
