/*
 * Supplies PrescriptionRecordsPresenter objects through Dagger's Factory interface, keeping six
 * providers fixed at construction. Every get() call asks each provider once, in the order model,
 * view, error handler, application, ImageLoader, AppManager. One call therefore yields one new
 * presenter whose dependencies are whatever the providers return at that moment. Whether two
 * presenters share an error handler or AppManager is set by the providers' bindings, not by this
 * class.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionRecordsApi;
import com.dortano.yn.contract.PrescriptionRecordsView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrescriptionRecordsPresenter: the model and view are passed to the constructor, then
 * the error handler, application, ImageLoader and AppManager are injected into fields.
 */
public final class PrescriptionRecordsPresenterFactory
    implements Factory<PrescriptionRecordsPresenter> {
  /**
   * Providers are stored rather than values, so nothing is fetched until get() runs.
   */
  private final Provider<PrescriptionRecordsApi> modelProvider;

  private final Provider<PrescriptionRecordsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrescriptionRecordsPresenterFactory(
      Provider<PrescriptionRecordsApi> modelProvider,
      Provider<PrescriptionRecordsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrescriptionRecordsPresenter get() {
    // A new presenter is built on each call. Arguments are evaluated left to right, so the model
    // is fetched before the view.
    PrescriptionRecordsPresenter instance =
        new PrescriptionRecordsPresenter(modelProvider.get(), viewProvider.get());
    // These four calls run after the constructor returns, so the constructor cannot depend on
    // them. Each provider's value goes to the field of its own type.
    PrescriptionRecordsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PrescriptionRecordsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    PrescriptionRecordsPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PrescriptionRecordsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Returned fully populated, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same argument order. A null provider passes
   * unnoticed here and throws NullPointerException only when get() calls it.
   */
  public static PrescriptionRecordsPresenterFactory create(
      Provider<PrescriptionRecordsApi> modelProvider,
      Provider<PrescriptionRecordsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrescriptionRecordsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
