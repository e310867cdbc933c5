/*
 * Builds PatientMonitorPresenter objects from six providers stored at construction. get()
 * constructs the presenter from an EmptyModel and an EmptyView, then passes the error handler,
 * application, ImageLoader and AppManager to PatientMonitorPresenterMembersInjector, which writes
 * each into a field. Every get() call makes a new presenter and calls each provider once, so any
 * sharing between presenters depends only on how the providers were bound.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.EmptyModel;
import com.dortano.yn.contract.EmptyView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMonitorPresenterFactory implements Factory<PatientMonitorPresenter> {
  /**
   * Supplies the first constructor argument. Together with viewProvider, it is the only dependency
   * the presenter sees during construction.
   */
  private final Provider<EmptyModel> modelProvider;

  private final Provider<EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientMonitorPresenterFactory(
      Provider<EmptyModel> modelProvider,
      Provider<EmptyView> viewProvider,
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
  public PatientMonitorPresenter get() {
    // The model is fetched before the view, since Java evaluates arguments left to right.
    PatientMonitorPresenter instance =
        new PatientMonitorPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the constructor cannot use the error handler, application,
    // ImageLoader or AppManager.
    PatientMonitorPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PatientMonitorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientMonitorPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientMonitorPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all six dependencies set.
    return instance;
  }

  /**
   * Equivalent to the constructor. Nothing checks for null providers, so a null one fails with
   * NullPointerException only inside get().
   */
  public static PatientMonitorPresenterFactory create(
      Provider<EmptyModel> modelProvider,
      Provider<EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientMonitorPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
