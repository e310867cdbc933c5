/*
 * Produces MassSendPatPresenter instances. A MessageListModel and a MessageCountView from the
 * first two providers are passed to the constructor. The error handler, application, image loader
 * and app manager from the other providers are then written onto the instance through
 * MassSendPatPresenterInjector. Providers are captured once in final fields; get() asks them again
 * on every call and always builds a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MessageListModel;
import com.dortano.yn.contract.MessageCountView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MassSendPatPresenterFactory implements Factory<MassSendPatPresenter> {
  private final Provider<MessageListModel> massSendPatApiServiceProvider;

  private final Provider<MessageCountView> massSendPatCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MassSendPatPresenterFactory(Provider<MessageListModel> massSendPatApiServiceProvider,
      Provider<MessageCountView> massSendPatCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.massSendPatApiServiceProvider = massSendPatApiServiceProvider;
    this.massSendPatCacheServiceProvider = massSendPatCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MassSendPatPresenter get() {
    // Both constructor dependencies are resolved before the object exists. The framework fields
    // are set afterwards, so the constructor must not depend on them.
    MassSendPatPresenter instance = new MassSendPatPresenter(massSendPatApiServiceProvider.get(), massSendPatCacheServiceProvider.get());
    // The four injections follow a fixed order, and a provider that throws stops the sequence, so
    // the presenter is never returned.
    MassSendPatPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MassSendPatPresenterInjector.injectApplication(instance, applicationProvider.get());
    MassSendPatPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MassSendPatPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Nothing is retained here, so each result is an independent presenter.
    return instance;
  }

  /**
   * Static shortcut for the constructor; the providers are only stored, not called.
   */
  public static MassSendPatPresenterFactory create(
      Provider<MessageListModel> massSendPatApiServiceProvider,
      Provider<MessageCountView> massSendPatCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MassSendPatPresenterFactory(massSendPatApiServiceProvider, massSendPatCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
