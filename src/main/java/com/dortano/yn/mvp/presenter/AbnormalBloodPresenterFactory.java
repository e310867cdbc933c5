/*
 * Builds an AbnormalBloodPresenter on each get() call from six providers fixed at construction.
 * The model and view go into the presenter's constructor; the error handler, application, image
 * loader and app manager are then passed, in that order, with the new instance to
 * AbnormalBloodPresenterInjector. create() only forwards its arguments to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.AbnormalIndicatorModel2;
import com.dortano.yn.contract.AbnormalIndicatorView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalBloodPresenterFactory implements Factory<AbnormalBloodPresenter> {
  private final Provider<AbnormalIndicatorModel2> modelProvider;

  private final Provider<AbnormalIndicatorView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AbnormalBloodPresenterFactory(Provider<AbnormalIndicatorModel2> modelProvider,
      Provider<AbnormalIndicatorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AbnormalBloodPresenter get() {
    // A new presenter is made on every call, so a caller that wants one shared instance must keep
    // it outside this factory.
    AbnormalBloodPresenter instance = new AbnormalBloodPresenter(modelProvider.get(), viewProvider.get());
    // Every provider is queried anew for each presenter, so whether two presenters share a
    // handler, application, loader or manager depends on the providers, not on this code.
    AbnormalBloodPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AbnormalBloodPresenterInjector.setApplication(instance, applicationProvider.get());
    AbnormalBloodPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    AbnormalBloodPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AbnormalBloodPresenterFactory create(Provider<AbnormalIndicatorModel2> modelProvider,
      Provider<AbnormalIndicatorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Keeps the argument order of the constructor, model first and app manager last, and adds
    // nothing else.
    return new AbnormalBloodPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
