/*
 * Each get() builds a new OrderShippingPresenter from the NoopModel and NoopView providers and
 * then injects the four helpers. The injection goes through static methods of
 * OrderShippingPresenterMembersInjector rather than direct assignment. As a result, the
 * presenter's field names are referenced only there, not in this factory. The six providers are
 * the factory's only state.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.NoopModel;
import com.dortano.yn.contract.NoopView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for OrderShippingPresenter: model and view go to the constructor, the four helpers are set
 * after it.
 */
public final class OrderShippingPresenter_Factory implements Factory<OrderShippingPresenter> {
  /**
   * Gives the NoopModel handed to the presenter constructor; it is read once per get().
   */
  private final Provider<NoopModel> modelProvider;

  private final Provider<NoopView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderShippingPresenter_Factory(Provider<NoopModel> modelProvider, Provider<NoopView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only forwards the six providers to the constructor.
   */
  public static OrderShippingPresenter_Factory create(Provider<NoopModel> modelProvider, Provider<NoopView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderShippingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public OrderShippingPresenter get() {
    // A fresh presenter is built on every call and no instance is cached, so any scoping is left
    // to whatever supplies and holds this factory.
    OrderShippingPresenter instance = new OrderShippingPresenter(modelProvider.get(), viewProvider.get());
    // The injection order is error handler, application, image loader, app manager. Each provider
    // is read immediately before its setter runs, so all four values are in place before the
    // presenter is returned.
    OrderShippingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderShippingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderShippingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderShippingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
