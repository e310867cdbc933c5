/*
 * Pairs a PrescriptionReviewModel2 model with a PrescriptionReviewView view in a new
 * PrescriptionReviewDetailPresenter. On each get(), every provider is read once and the presenter
 * is constructed from the model and view. The four helpers then go through the static
 * setMErrorHandler, setMApplication, setMImageLoader and setMAppManager methods of
 * PrescriptionReviewDetailPresenterMembersInjector. No value is cached, so repeated calls give
 * separate presenters, and any shared dependencies depend only on how the providers are scoped.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionReviewModel2;
import com.dortano.yn.contract.PrescriptionReviewView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for PrescriptionReviewDetailPresenter: model and view go to the constructor, the four helpers are set
 * after it.
 */
public final class PrescriptionReviewDetailPresenterFactory implements Factory<PrescriptionReviewDetailPresenter> {
  /**
   * Yields the PrescriptionReviewModel2 handed to the presenter constructor.
   */
  private final Provider<PrescriptionReviewModel2> modelProvider;

  /**
   * Yields the view that the presenter reports to.
   */
  private final Provider<PrescriptionReviewView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrescriptionReviewDetailPresenterFactory(Provider<PrescriptionReviewModel2> modelProvider, Provider<PrescriptionReviewView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static wrapper around the constructor, taking the same six arguments in the same order.
   */
  public static PrescriptionReviewDetailPresenterFactory create(Provider<PrescriptionReviewModel2> modelProvider, Provider<PrescriptionReviewView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PrescriptionReviewDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PrescriptionReviewDetailPresenter get() {
    // The presenter is built before injection because the setters need an instance. The presenter
    // constructor therefore runs with its helper fields unset.
    PrescriptionReviewDetailPresenter instance = new PrescriptionReviewDetailPresenter(modelProvider.get(), viewProvider.get());
    PrescriptionReviewDetailPresenterMembersInjector.setMErrorHandler(instance, errorHandlerProvider.get());
    PrescriptionReviewDetailPresenterMembersInjector.setMApplication(instance, applicationProvider.get());
    PrescriptionReviewDetailPresenterMembersInjector.setMImageLoader(instance, imageLoaderProvider.get());
    // The app manager is injected last, right before the finished presenter is returned.
    PrescriptionReviewDetailPresenterMembersInjector.setMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
