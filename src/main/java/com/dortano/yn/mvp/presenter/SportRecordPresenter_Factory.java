/*
 * Creates SportRecordPresenter objects for Dagger. Each get() passes a SportModel and a SportView
 * to the constructor, then sets the error handler, application, image loader and app manager
 * through SportRecordPresenterInjector. The six providers are the only state the factory holds.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.SportModel;
import com.dortano.yn.contract.SportView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SportRecordPresenter_Factory implements Factory<SportRecordPresenter> {
  private final Provider<SportModel> modelProvider;

  private final Provider<SportView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; nothing is created until get() is called.
   */
  public SportRecordPresenter_Factory(Provider<SportModel> modelProvider,
      Provider<SportView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public SportRecordPresenter get() {
    // Construction has to come before injection, since the injector writes into an existing
    // object. The four injected fields are therefore unset while the constructor runs.
    SportRecordPresenter instance = new SportRecordPresenter(modelProvider.get(), viewProvider.get());
    // Each injected value comes from a new provider get() on every call, so whether presenters
    // share these objects depends on how the providers are scoped.
    SportRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SportRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    SportRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SportRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static SportRecordPresenter_Factory create(Provider<SportModel> modelProvider,
      Provider<SportView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SportRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
