/*
 * Turns six providers into ready presenters. Each get() draws one value from every provider and
 * passes the model and view to the presenter constructor. It then writes the error handler,
 * application, image loader and app manager into the presenter's fields. The factory holds nothing
 * but the providers and caches nothing, so whether two get() calls share a model or view depends
 * only on how the supplied providers are scoped.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.LoginApi;
import com.dortano.yn.contract.LoginView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a LoginSmsPresenter per get() call from a LoginApi model and a LoginView2, then sets its
 * framework fields.
 */
public final class LoginSmsPresenterFactory implements Factory<LoginSmsPresenter> {
  /**
   * Queried once per get() for the model argument.
   */
  private final Provider<LoginApi> modelProvider;

  private final Provider<LoginView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginSmsPresenterFactory(Provider<LoginApi> modelProvider,
      Provider<LoginView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public LoginSmsPresenter get() {
    // The helpers are assigned only after the constructor returns, so the presenter constructor
    // still sees them unset.
    LoginSmsPresenter instance = new LoginSmsPresenter(modelProvider.get(), viewProvider.get());
    // Each helper is drawn from its provider at the moment of assignment and is not remembered
    // between get() calls.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Only forwards the providers to the constructor, with no extra checks.
   */
  public static LoginSmsPresenterFactory create(Provider<LoginApi> modelProvider,
      Provider<LoginView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginSmsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
