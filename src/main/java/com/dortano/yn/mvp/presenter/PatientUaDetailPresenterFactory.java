/*
 * Creates PatientUaDetailPresenter objects. get() builds the presenter from a UaDetailApi and an
 * ActivityView3 taken from its providers, then obtains an error handler, application, ImageLoader
 * and AppManager and writes each into the presenter through
 * PatientUaDetailPresenterMembersInjector. The six providers are set once in the constructor and
 * reused by every get() call, and each call yields a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ActivityView3;
import com.dortano.yn.contract.UaDetailApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientUaDetailPresenterFactory implements Factory<PatientUaDetailPresenter> {
  private final Provider<UaDetailApi> modelProvider;

  private final Provider<ActivityView3> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientUaDetailPresenterFactory(
      Provider<UaDetailApi> modelProvider,
      Provider<ActivityView3> viewProvider,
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
  public PatientUaDetailPresenter get() {
    // Java evaluates constructor arguments left to right, so the model provider is called before
    // the view provider.
    PatientUaDetailPresenter instance =
        new PatientUaDetailPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after the constructor, so the constructor cannot rely on these four
    // values.
    PatientUaDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PatientUaDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientUaDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientUaDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor. No provider is checked, so a null provider fails with
   * NullPointerException only when get() calls it.
   */
  public static PatientUaDetailPresenterFactory create(
      Provider<UaDetailApi> modelProvider,
      Provider<ActivityView3> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientUaDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
