/*
 * Turns six stored providers into a ready HealthServicePackagePresenter. The constructor takes the
 * HealthPackageModel2 and HealthPackageView values, read in that order. The error handler,
 * application, image loader and app manager values are then assigned to presenter fields one at a
 * time. The public constructor and create accept the same six providers in the same order and only
 * store them.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.dortano.yn.contract.HealthPackageModel2;
import com.dortano.yn.contract.HealthPackageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HealthServicePackagePresenter: a new presenter on each get(), its four framework
 * fields set after the constructor.
 */
public final class HealthServicePackagePresenterFactory implements Factory<HealthServicePackagePresenter> {
  /**
   * Typed as HealthPackageModel2; its value is passed as the presenter's model.
   */
  private final Provider<HealthPackageModel2> modelProvider;

  private final Provider<HealthPackageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HealthServicePackagePresenterFactory(Provider<HealthPackageModel2> modelProvider,
      Provider<HealthPackageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Plain forward to the constructor.
   */
  public static HealthServicePackagePresenterFactory create(Provider<HealthPackageModel2> modelProvider,
      Provider<HealthPackageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthServicePackagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HealthServicePackagePresenter get() {
    // If the model or view provider throws, the exception leaves get() and no field is written.
    HealthServicePackagePresenter instance = new HealthServicePackagePresenter(modelProvider.get(), viewProvider.get());
    // These assignments need the presenter's errorHandler, application, imageLoader and appManager
    // fields to be non-private.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
