/*
 * Creates ComplicationSelectPresenter objects. get() builds one from a ModelMarkerB and a
 * ViewMarkerB, then passes the new instance to ComplicationSelectPresenterInjector together with
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager. All six inputs come from
 * providers fixed at construction, and create() is a static shortcut to that constructor. Nothing
 * is cached, so every get() asks each provider again.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelMarkerB;
import com.dortano.yn.contract.ViewMarkerB;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplicationSelectPresenter_Factory implements Factory<ComplicationSelectPresenter> {
  private final Provider<ModelMarkerB> modelProvider;

  private final Provider<ViewMarkerB> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers only. Building the factory never triggers a provider call.
   */
  public ComplicationSelectPresenter_Factory(Provider<ModelMarkerB> modelProvider,
      Provider<ViewMarkerB> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ComplicationSelectPresenter get() {
    // The constructor gets the model and view before any setter below runs. It therefore cannot
    // rely on the error handler, application, image loader or app manager, because those calls
    // happen only after it returns.
    ComplicationSelectPresenter instance = new ComplicationSelectPresenter(modelProvider.get(), viewProvider.get());
    ComplicationSelectPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    ComplicationSelectPresenterInjector.setApplication(instance, applicationProvider.get());
    ComplicationSelectPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ComplicationSelectPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ComplicationSelectPresenter_Factory create(
      Provider<ModelMarkerB> modelProvider, Provider<ViewMarkerB> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same result as calling the constructor with these six providers.
    return new ComplicationSelectPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
