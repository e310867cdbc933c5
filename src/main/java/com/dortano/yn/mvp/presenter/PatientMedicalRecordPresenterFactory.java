/*
 * Creates PatientMedicalRecordPresenter instances for Dagger from a GroupModel3 and
 * GroupActivityView, then injects four framework services. The constructor only keeps the
 * providers. get() constructs the presenter and feeds the error handler, application, image loader
 * and app manager to PatientMedicalRecordPresenterInjector one by one.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.GroupModel3;
import com.dortano.yn.contract.GroupActivityView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMedicalRecordPresenterFactory implements Factory<PatientMedicalRecordPresenter> {
  /**
   * The factory stores providers, so values are resolved at each get() rather than when the
   * factory is made.
   */
  private final Provider<GroupModel3> modelProvider;

  private final Provider<GroupActivityView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientMedicalRecordPresenterFactory(Provider<GroupModel3> modelProvider,
      Provider<GroupActivityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static equivalent of the constructor; every call yields a new factory.
   */
  public static PatientMedicalRecordPresenterFactory create(Provider<GroupModel3> modelProvider,
      Provider<GroupActivityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientMedicalRecordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PatientMedicalRecordPresenter get() {
    // The model and view are obtained first; a failure in either stops the call before any
    // presenter exists.
    PatientMedicalRecordPresenter instance = new PatientMedicalRecordPresenter(modelProvider.get(), viewProvider.get());
    // These setters require the constructed instance, so the constructor runs without these four
    // services.
    PatientMedicalRecordPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientMedicalRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientMedicalRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientMedicalRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
