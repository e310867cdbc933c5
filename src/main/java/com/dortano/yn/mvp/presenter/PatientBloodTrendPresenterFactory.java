/*
 * Builds a PatientBloodTrendPresenter on demand from six providers. The model and view go through
 * the constructor, then PatientBloodTrendPresenterMembersInjector writes the error handler,
 * application, image loader and app manager into its fields. The factory holds only the providers,
 * so each get() call reads them again and returns a new presenter. create is a static shortcut to
 * the same constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodTrendModel;
import com.dortano.yn.contract.BloodTrendView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodTrendPresenterFactory implements Factory<PatientBloodTrendPresenter> {
  private final Provider<BloodTrendModel> modelProvider;

  private final Provider<BloodTrendView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PatientBloodTrendPresenterFactory(Provider<BloodTrendModel> modelProvider, Provider<BloodTrendView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientBloodTrendPresenter get() {
    // The model and view are fetched in argument order and must exist before construction, because
    // the presenter takes them as constructor parameters.
    PatientBloodTrendPresenter instance = new PatientBloodTrendPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot rely on these
    // four fields being set.
    PatientBloodTrendPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PatientBloodTrendPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PatientBloodTrendPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PatientBloodTrendPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientBloodTrendPresenterFactory create(Provider<BloodTrendModel> modelProvider, Provider<BloodTrendView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientBloodTrendPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
