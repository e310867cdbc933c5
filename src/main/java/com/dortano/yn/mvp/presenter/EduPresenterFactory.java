/*
 * Supplies EduPresenter instances through Dagger's Factory interface. The presenter is constructed
 * from an EduModel2 and an EduView taken from their providers, then given the error handler,
 * application, image loader and app manager through EduPresenterMembersInjector setters. The
 * factory keeps no presenter between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.EduModel2;
import com.dortano.yn.contract.EduView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EduPresenterFactory implements Factory<EduPresenter> {
  /**
   * Provider of the EduModel2 passed first to the presenter's constructor; asked on every get()
   * call.
   */
  private final Provider<EduModel2> modelProvider;

  private final Provider<EduView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the six providers; a missing binding shows up as an exception from get(), not
   * here.
   */
  public EduPresenterFactory(Provider<EduModel2> modelProvider, Provider<EduView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EduPresenter get() {
    // The model and view providers are called here, in argument order, before any setter provider
    // is touched.
    EduPresenter instance = new EduPresenter(modelProvider.get(), viewProvider.get());
    // Post-construction setters; the presenter's constructor runs without these four values and
    // receives them only in this order.
    EduPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    EduPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    EduPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    EduPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Convenience method that yields a factory equal to one built with the constructor from the same
   * providers.
   */
  public static EduPresenterFactory create(Provider<EduModel2> modelProvider,
      Provider<EduView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EduPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
