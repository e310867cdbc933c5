/*
 * Produces a new CGMRecordPresenter on every get() call from six stored providers. A CgmRecordsApi
 * and a CgmRecordsView, read in that order, go to the constructor. The other four providers are
 * then each read once, and their values are stored in presenter fields. create only wraps the
 * constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.CgmRecordsApi;
import com.dortano.yn.contract.CgmRecordsView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CGMRecordPresenter from its model and view, then sets the error handler, application,
 * image loader and app manager.
 */
public final class CGMRecordPresenterFactory implements Factory<CGMRecordPresenter> {
  /**
   * Typed as CgmRecordsApi; its value is the presenter's first constructor argument.
   */
  private final Provider<CgmRecordsApi> modelProvider;

  private final Provider<CgmRecordsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CGMRecordPresenterFactory(Provider<CgmRecordsApi> modelProvider,
      Provider<CgmRecordsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public CGMRecordPresenter get() {
    // Nothing is cached: two get() calls give two presenters, and each call reads every provider
    // again.
    CGMRecordPresenter instance = new CGMRecordPresenter(modelProvider.get(), viewProvider.get());
    // Direct field writes after construction; they need these fields to be non-private and
    // reachable from this package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Same as calling the constructor with the same six providers in the same order.
   */
  public static CGMRecordPresenterFactory create(Provider<CgmRecordsApi> modelProvider,
      Provider<CgmRecordsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CGMRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
