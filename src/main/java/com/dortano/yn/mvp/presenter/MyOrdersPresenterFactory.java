/*
 * Supplies MyOrdersPresenter objects by calling the constructor with a MyOrdersModel2 and a
 * MyOrdersView taken from two providers. It then assigns the error handler, application, image
 * loader and app manager through MyOrdersPresenterInjector. The six providers are fixed at
 * construction, and every get() call queries each of them once and returns a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MyOrdersModel2;
import com.dortano.yn.contract.MyOrdersView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrdersPresenterFactory implements Factory<MyOrdersPresenter> {
  private final Provider<MyOrdersModel2> myOrdersApiServiceProvider;

  private final Provider<MyOrdersView> myOrdersCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrdersPresenterFactory(Provider<MyOrdersModel2> myOrdersApiServiceProvider,
      Provider<MyOrdersView> myOrdersCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.myOrdersApiServiceProvider = myOrdersApiServiceProvider;
    this.myOrdersCacheServiceProvider = myOrdersCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyOrdersPresenter get() {
    // Constructor arguments are fetched in declaration order before injection, so this factory has
    // not yet set the injected fields while the constructor runs.
    MyOrdersPresenter instance = new MyOrdersPresenter(myOrdersApiServiceProvider.get(), myOrdersCacheServiceProvider.get());
    // Injection runs error handler, application, image loader, app manager. If a provider throws,
    // the presenter is dropped and the exception propagates.
    MyOrdersPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyOrdersPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyOrdersPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrdersPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a different object, since none is kept.
    return instance;
  }

  /**
   * Equivalent to the public constructor; it stores the providers without calling them.
   */
  public static MyOrdersPresenterFactory create(
      Provider<MyOrdersModel2> myOrdersApiServiceProvider,
      Provider<MyOrdersView> myOrdersCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyOrdersPresenterFactory(myOrdersApiServiceProvider, myOrdersCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
