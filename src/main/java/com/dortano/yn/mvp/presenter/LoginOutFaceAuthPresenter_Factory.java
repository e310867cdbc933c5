/*
 * Supplies LoginOutFaceAuthPresenter objects via dagger's Factory interface. The model slot is
 * typed SmsApi and the view slot SmsView2. Both go to the presenter's constructor inside get().
 * LoginOutFaceAuthPresenterInjector then assigns the error handler, application, image loader and
 * app manager. The static create method is an alternative to the constructor with the same six
 * providers.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.SmsApi;
import com.dortano.yn.contract.SmsView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOutFaceAuthPresenter_Factory implements Factory<LoginOutFaceAuthPresenter> {
  private final Provider<SmsApi> modelProvider;

  private final Provider<SmsView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no provider is queried until get().
   */
  public LoginOutFaceAuthPresenter_Factory(Provider<SmsApi> modelProvider,
      Provider<SmsView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call fetches each provider afresh and returns a new presenter; any sharing comes from
   * the providers, not from this class.
   */
  @Override
  public LoginOutFaceAuthPresenter get() {
    // Java evaluates the SmsApi argument before the view argument, and both before any injected
    // value.
    LoginOutFaceAuthPresenter instance = new LoginOutFaceAuthPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so the constructor runs without these four fields.
    LoginOutFaceAuthPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginOutFaceAuthPresenterInjector.injectApplication(instance, applicationProvider.get());
    LoginOutFaceAuthPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginOutFaceAuthPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginOutFaceAuthPresenter_Factory create(Provider<SmsApi> modelProvider,
      Provider<SmsView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginOutFaceAuthPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
