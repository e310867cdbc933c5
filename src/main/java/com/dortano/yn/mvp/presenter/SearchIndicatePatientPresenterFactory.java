/*
 * Builds SearchIndicatePatientPresenter objects for Dagger. A ScreeningModel2 model and a
 * ScreeningView2 view are pulled from providers for the constructor; the error handler,
 * application, image loader and app manager are then passed to
 * SearchIndicatePatientPresenterMembersInjector setters. The six providers are fixed at
 * construction, and every get() call returns a newly built presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ScreeningModel2;
import com.dortano.yn.contract.ScreeningView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchIndicatePatientPresenterFactory implements Factory<SearchIndicatePatientPresenter> {
  /**
   * Provider of the ScreeningModel2 passed first to the presenter's constructor; called on each
   * get().
   */
  private final Provider<ScreeningModel2> modelProvider;

  /**
   * Provider of the ScreeningView2 that completes the constructor's two arguments.
   */
  private final Provider<ScreeningView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; resolution is deferred to get(), so building the factory never
   * creates dependencies.
   */
  public SearchIndicatePatientPresenterFactory(Provider<ScreeningModel2> modelProvider,
      Provider<ScreeningView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public SearchIndicatePatientPresenter get() {
    // Model is resolved before view, and both come before any setter, so a failing provider here
    // stops the build early.
    SearchIndicatePatientPresenter instance = new SearchIndicatePatientPresenter(modelProvider.get(), viewProvider.get());
    // The remaining four values are set in this order after construction and are not available
    // inside the presenter's constructor.
    SearchIndicatePatientPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SearchIndicatePatientPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SearchIndicatePatientPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SearchIndicatePatientPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor, with identical argument order.
   */
  public static SearchIndicatePatientPresenterFactory create(
      Provider<ScreeningModel2> modelProvider, Provider<ScreeningView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SearchIndicatePatientPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
