/*
 * Creates AllInquiryPresenter instances for Dagger by pairing a ModelContractI model and a
 * ConsultView view in the constructor, then supplying the error handler, application, image loader
 * and app manager through AllInquiryPresenterMembersInjector setters. The providers are fixed when
 * the factory is built. Each call to get() constructs a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelContractI;
import com.dortano.yn.contract.ConsultView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllInquiryPresenterFactory implements Factory<AllInquiryPresenter> {
  /**
   * Provider for the ModelContractI model; it is read in get() rather than stored as a value, so
   * its lookup happens on every call.
   */
  private final Provider<ModelContractI> modelProvider;

  private final Provider<ConsultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; no provider is invoked until get() runs, which lets the factory be
   * built before its dependencies exist.
   */
  public AllInquiryPresenterFactory(Provider<ModelContractI> modelProvider,
      Provider<ConsultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AllInquiryPresenter get() {
    // Constructor injection runs first, and its two provider calls happen in argument order:
    // model, then view.
    AllInquiryPresenter instance = new AllInquiryPresenter(modelProvider.get(), viewProvider.get());
    // The four setters follow construction in a fixed order, ending with the app manager. Any code
    // that needs these fields must therefore run after get() returns, not during construction.
    AllInquiryPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AllInquiryPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    AllInquiryPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AllInquiryPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with these providers; only a new factory is created,
   * with no presenter yet.
   */
  public static AllInquiryPresenterFactory create(Provider<ModelContractI> modelProvider,
      Provider<ConsultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllInquiryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
