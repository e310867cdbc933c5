/*
 * Creates IMGroupEditPresenter objects. get() passes a ResetPasswordModel and a SuccessView from
 * the first two providers to the constructor, then fills the error handler, application, image
 * loader and app manager fields via IMGroupEditPresenterInjector. The six providers are set once
 * in final fields, and each get() call builds a new presenter and asks every provider again.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ResetPasswordModel;
import com.dortano.yn.contract.SuccessView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMGroupEditPresenterFactory implements Factory<IMGroupEditPresenter> {
  private final Provider<ResetPasswordModel> imGroupEditApiServiceProvider;

  private final Provider<SuccessView> imGroupEditCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IMGroupEditPresenterFactory(Provider<ResetPasswordModel> imGroupEditApiServiceProvider,
      Provider<SuccessView> imGroupEditCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.imGroupEditApiServiceProvider = imGroupEditApiServiceProvider;
    this.imGroupEditCacheServiceProvider = imGroupEditCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IMGroupEditPresenter get() {
    // Constructor arguments come first. The four framework fields are assigned only after the
    // constructor returns, so code run during construction sees them not yet set by this factory.
    IMGroupEditPresenter instance = new IMGroupEditPresenter(imGroupEditApiServiceProvider.get(), imGroupEditCacheServiceProvider.get());
    // Each field gets one provider call per presenter, in the order error handler, application,
    // image loader, app manager.
    IMGroupEditPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IMGroupEditPresenterInjector.injectApplication(instance, applicationProvider.get());
    IMGroupEditPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IMGroupEditPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is handed back without being stored, so the caller owns it.
    return instance;
  }

  /**
   * Same as calling the constructor directly; no dependency is fetched here.
   */
  public static IMGroupEditPresenterFactory create(
      Provider<ResetPasswordModel> imGroupEditApiServiceProvider,
      Provider<SuccessView> imGroupEditCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IMGroupEditPresenterFactory(imGroupEditApiServiceProvider, imGroupEditCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
