/*
 * Supplies SelectPatPresenter objects via dagger's Factory interface from six stored providers.
 * get() builds the presenter with an EduModel3 and a ResultView. SelectPatPresenterInjector then
 * writes the error handler, application, image loader and app manager into its fields. The static
 * create method forwards to the constructor unchanged.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.EduModel3;
import com.dortano.yn.contract.ResultView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPatPresenter_Factory implements Factory<SelectPatPresenter> {
  private final Provider<EduModel3> modelProvider;

  private final Provider<ResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers; none of them is called before get().
   */
  public SelectPatPresenter_Factory(Provider<EduModel3> modelProvider,
      Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * A fresh presenter is returned on every call, filled with newly fetched provider values.
   */
  @Override
  public SelectPatPresenter get() {
    // The model argument is fetched before the view argument, following Java's evaluation order.
    SelectPatPresenter instance = new SelectPatPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has finished before these four fields are set.
    SelectPatPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectPatPresenterInjector.injectApplication(instance, applicationProvider.get());
    SelectPatPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectPatPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SelectPatPresenter_Factory create(Provider<EduModel3> modelProvider,
      Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectPatPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
