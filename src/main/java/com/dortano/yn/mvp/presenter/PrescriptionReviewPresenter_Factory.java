/*
 * Builds PrescriptionReviewPresenter objects for Dagger. A PrescriptionReviewContractModel and a
 * BlankView2 go to the constructor, and the error handler, application, image loader and app
 * manager are then written through the injectM methods of
 * PrescriptionReviewPresenter_MembersInjector. The six providers are fixed at construction, and
 * every get() creates a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionReviewContractModel;
import com.dortano.yn.contract.BlankView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionReviewPresenter_Factory implements Factory<PrescriptionReviewPresenter> {
  /**
   * Supplies the model that is passed as the first constructor argument.
   */
  private final Provider<PrescriptionReviewContractModel> modelProvider;

  /**
   * Supplies the BlankView2 that is passed as the presenter's second constructor argument.
   */
  private final Provider<BlankView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; they are first queried in get().
   */
  public PrescriptionReviewPresenter_Factory(Provider<PrescriptionReviewContractModel> modelProvider,
      Provider<BlankView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PrescriptionReviewPresenter get() {
    // The constructor gets only the model and view, so the error handler, application, ImageLoader and AppManager
    // are still unset while it runs.
    PrescriptionReviewPresenter instance = new PrescriptionReviewPresenter(modelProvider.get(), viewProvider.get());
    // These four steps write into separate m-prefixed fields, so their order does not change the
    // result, but the presenter is complete only once all four have run.
    PrescriptionReviewPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PrescriptionReviewPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    PrescriptionReviewPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    PrescriptionReviewPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with its parameters in the same order.
   */
  public static PrescriptionReviewPresenter_Factory create(Provider<PrescriptionReviewContractModel> modelProvider,
      Provider<BlankView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrescriptionReviewPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
