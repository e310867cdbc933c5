/*
 * Builds PrescriptionOrderDetailPresenter instances for Dagger from a PrescriptionModel2 and
 * PrescriptionView3, then injects four framework services. The providers are captured once. get()
 * constructs the presenter from the model and view, then sets the error handler, application,
 * image loader and app manager through PrescriptionOrderDetailPresenterInjector, which writes them
 * into m-prefixed fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionModel2;
import com.dortano.yn.contract.PrescriptionView3;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionOrderDetailPresenterFactory implements Factory<PrescriptionOrderDetailPresenter> {
  /**
   * The factory stores providers rather than values, so nothing is created until get() is called.
   */
  private final Provider<PrescriptionModel2> modelProvider;

  private final Provider<PrescriptionView3> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrescriptionOrderDetailPresenterFactory(Provider<PrescriptionModel2> modelProvider,
      Provider<PrescriptionView3> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static wrapper around the constructor that passes all six providers through unchanged.
   */
  public static PrescriptionOrderDetailPresenterFactory create(
      Provider<PrescriptionModel2> modelProvider, Provider<PrescriptionView3> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PrescriptionOrderDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PrescriptionOrderDetailPresenter get() {
    // A new presenter per call; the model and view are fetched before it exists, so a throwing
    // provider leaves nothing half-built.
    PrescriptionOrderDetailPresenter instance = new PrescriptionOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // The field writes must follow construction, so the constructor cannot rely on these four
    // services.
    PrescriptionOrderDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PrescriptionOrderDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PrescriptionOrderDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrescriptionOrderDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
