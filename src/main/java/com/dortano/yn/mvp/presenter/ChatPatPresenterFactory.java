/*
 * Creates a new ChatPatPresenter on each get() call. A HealthServiceModel2 and a HealthServiceView
 * from the stored providers go into the constructor. The error handler, application, image loader
 * and app manager are then pulled and written onto the instance through ChatPatPresenterInjector.
 * The six providers are fixed at construction and only read afterwards.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HealthServiceModel2;
import com.dortano.yn.contract.HealthServiceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPatPresenterFactory implements Factory<ChatPatPresenter> {
  private final Provider<HealthServiceModel2> chatPatApiServiceProvider;

  private final Provider<HealthServiceView> chatPatCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPatPresenterFactory(Provider<HealthServiceModel2> chatPatApiServiceProvider,
      Provider<HealthServiceView> chatPatCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.chatPatApiServiceProvider = chatPatApiServiceProvider;
    this.chatPatCacheServiceProvider = chatPatCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatPatPresenter get() {
    // Constructor dependencies are fetched in argument order before any field is injected, so this
    // factory has not yet set the four injected fields during construction.
    ChatPatPresenter instance = new ChatPatPresenter(chatPatApiServiceProvider.get(), chatPatCacheServiceProvider.get());
    // Each provider's get() is called once per presenter; if any throws, the half-built presenter
    // is discarded.
    ChatPatPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatPatPresenterInjector.injectApplication(instance, applicationProvider.get());
    ChatPatPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatPatPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter is not cached, so two calls yield two distinct presenters.
    return instance;
  }

  /**
   * Equivalent to calling the constructor; the providers are stored without being invoked.
   */
  public static ChatPatPresenterFactory create(
      Provider<HealthServiceModel2> chatPatApiServiceProvider,
      Provider<HealthServiceView> chatPatCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatPatPresenterFactory(chatPatApiServiceProvider, chatPatCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
