/*
 * Builds WithDrawPresenter objects for dagger's Factory interface. The UserTokenModel and
 * UserTokenView providers feed the presenter's constructor. The error handler, application, image
 * loader and app manager providers feed WithDrawPresenterInjector, which sets them as fields once
 * the presenter exists. The static create method is an alternative to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.UserTokenModel;
import com.dortano.yn.contract.UserTokenView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithDrawPresenter_Factory implements Factory<WithDrawPresenter> {
  private final Provider<UserTokenModel> modelProvider;

  private final Provider<UserTokenView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without using them; any provider lookup happens in get().
   */
  public WithDrawPresenter_Factory(Provider<UserTokenModel> modelProvider,
      Provider<UserTokenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Each call yields a new presenter, built from fresh provider calls.
   */
  @Override
  public WithDrawPresenter get() {
    // The model argument is evaluated before the view, and both before any injected value.
    WithDrawPresenter instance = new WithDrawPresenter(modelProvider.get(), viewProvider.get());
    // Injection happens only after construction, so the presenter's constructor runs without these
    // four fields.
    WithDrawPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithDrawPresenterInjector.injectApplication(instance, applicationProvider.get());
    WithDrawPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithDrawPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WithDrawPresenter_Factory create(Provider<UserTokenModel> modelProvider,
      Provider<UserTokenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WithDrawPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
