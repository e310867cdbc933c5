/*
 * Supplies PatientEducatePresenter instances through Dagger's Factory interface from six Provider
 * objects captured at construction. Each get() call builds a new presenter from the EducateModel
 * and PatientEducateView providers, then hands four more provider results to
 * PatientEducatePresenterMembersInjector. The caller therefore receives a presenter with all six
 * dependencies set before it is returned.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.EducateModel;
import com.dortano.yn.contract.PatientEducateView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientEducatePresenter: the model and view go through the constructor, and the error
 * handler, application, ImageLoader and AppManager are set on fields afterwards.
 */
public final class PatientEducatePresenterFactory implements Factory<PatientEducatePresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks them again and sees whatever
   * they currently return.
   */
  private final Provider<EducateModel> modelProvider;

  private final Provider<PatientEducateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientEducatePresenterFactory(
      Provider<EducateModel> modelProvider,
      Provider<PatientEducateView> viewProvider,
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
  public PatientEducatePresenter get() {
    // Arguments are evaluated left to right, so the model is obtained before the view.
    PatientEducatePresenter instance =
        new PatientEducatePresenter(modelProvider.get(), viewProvider.get());
    // These calls run only after the constructor has returned, so the constructor cannot use the
    // error handler, application, ImageLoader or AppManager.
    PatientEducatePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PatientEducatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientEducatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientEducatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. No provider is checked for null, so a missing one only fails
   * when get() calls it.
   */
  public static PatientEducatePresenterFactory create(
      Provider<EducateModel> modelProvider,
      Provider<PatientEducateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientEducatePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
