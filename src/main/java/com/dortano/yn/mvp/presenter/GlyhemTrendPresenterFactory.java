/*
 * Supplies GlyhemTrendPresenter instances built on an IndicatorModel and an IndicatorView. get()
 * calls the presenter constructor with one value from each provider, then runs four
 * GlyhemTrendMembersInjector calls to set the error handler, application, image loader and app
 * manager. Nothing is cached, so every get() returns a distinct presenter. Any sharing of
 * dependencies comes only from how the providers are bound.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.IndicatorModel;
import com.dortano.yn.contract.IndicatorView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlyhemTrendPresenterFactory implements Factory<GlyhemTrendPresenter> {
  /**
   * All six fields are final and set once in the constructor, so a factory instance always draws
   * from the same providers.
   */
  private final Provider<IndicatorModel> modelProvider;
  private final Provider<IndicatorView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GlyhemTrendPresenterFactory(Provider<IndicatorModel> modelProvider,
      Provider<IndicatorView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static GlyhemTrendPresenterFactory create(Provider<IndicatorModel> modelProvider,
      Provider<IndicatorView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart to the constructor with the same parameter order.
    return new GlyhemTrendPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public GlyhemTrendPresenter get() {
    // The error handler is injected first and the app manager last. Because the presenter is built
    // before these four calls, its constructor cannot rely on any of them.
    GlyhemTrendPresenter instance = new GlyhemTrendPresenter(modelProvider.get(), viewProvider.get());
    GlyhemTrendMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GlyhemTrendMembersInjector.injectApplication(instance, applicationProvider.get());
    GlyhemTrendMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GlyhemTrendMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
