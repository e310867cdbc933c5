/*
 * Builds QRScanActivityPresenter objects. get() passes an ExtraModel and a GeneralView from their
 * providers into the constructor, then QRScanActivityPresenterMembersInjector sets the error
 * handler, application, image loader and app manager. Only the providers are stored, so each get()
 * creates a new presenter and calls every provider once. create returns a factory over the same
 * six providers.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ExtraModel;
import com.dortano.yn.contract.GeneralView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRScanActivityPresenterFactory implements Factory<QRScanActivityPresenter> {
  private final Provider<ExtraModel> modelProvider;

  private final Provider<GeneralView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers without invoking them, so a null provider fails only later, when get()
   * calls it.
   */
  public QRScanActivityPresenterFactory(Provider<ExtraModel> modelProvider, Provider<GeneralView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QRScanActivityPresenter get() {
    // Construction comes first because the setters below need an existing instance to write into.
    QRScanActivityPresenter instance = new QRScanActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // These four writes happen after the constructor returns, so its body cannot use them.
    QRScanActivityPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    QRScanActivityPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    QRScanActivityPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    QRScanActivityPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the public constructor, offered as a static call.
   */
  public static QRScanActivityPresenterFactory create(Provider<ExtraModel> modelProvider, Provider<GeneralView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new QRScanActivityPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
