/*
 * Builds NewsPresenter instances for Dagger from an EducationModel and EducationView, then injects
 * four framework services into fields. The constructor captures the providers. get() constructs
 * the presenter and passes the error handler, application, image loader and app manager through
 * NewsPresenterInjector before returning it.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.EducationModel;
import com.dortano.yn.contract.EducationView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  /**
   * No provider is called until get(), so creating the factory only stores references.
   */
  private final Provider<EducationModel> modelProvider;

  private final Provider<EducationView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsPresenterFactory(Provider<EducationModel> modelProvider,
      Provider<EducationView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Gives the same result as the constructor; each call makes a separate factory.
   */
  public static NewsPresenterFactory create(Provider<EducationModel> modelProvider,
      Provider<EducationView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public NewsPresenter get() {
    // Each call returns a new NewsPresenter and queries all six providers again.
    NewsPresenter instance = new NewsPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so NewsPresenter's constructor cannot use these four
    // services from here.
    NewsPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsPresenterInjector.injectApplication(instance, applicationProvider.get());
    NewsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
