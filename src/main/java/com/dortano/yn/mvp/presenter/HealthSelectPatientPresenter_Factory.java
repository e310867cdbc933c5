/*
 * Builds HealthSelectPatientPresenter objects for dagger's Factory interface from seven providers.
 * The PatientNodesModel and PatientNodesView2 go into the presenter's constructor. The error
 * handler, application, image loader and app manager are then written through
 * HealthSelectPatientPresenterInjector, followed by a HealthServicePackageModel as a fifth
 * injected field. This makes the presenter depend on two model objects, but only one of them is
 * passed through the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientNodesModel;
import com.dortano.yn.contract.PatientNodesView2;
import com.dortano.yn.mvp.model.HealthServicePackageModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthSelectPatientPresenter_Factory implements Factory<HealthSelectPatientPresenter> {
  private final Provider<PatientNodesModel> modelProvider;

  private final Provider<PatientNodesView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Seventh provider, unlike the six-provider factories; its value reaches the presenter only by
   * field injection, never through the constructor.
   */
  private final Provider<HealthServicePackageModel> healthServicePackageModelProvider;

  /**
   * Stores the providers untouched; the constructor and create both take seven of them, so adding
   * another dependency means changing both signatures and get().
   */
  public HealthSelectPatientPresenter_Factory(Provider<PatientNodesModel> modelProvider,
      Provider<PatientNodesView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<HealthServicePackageModel> healthServicePackageModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.healthServicePackageModelProvider = healthServicePackageModelProvider;
  }

  /**
   * A new presenter is built on every call, and every provider is asked again for its value.
   */
  @Override
  public HealthSelectPatientPresenter get() {
    // Because the constructor runs before any injection, the HealthServicePackageModel field is
    // still unset while it runs.
    HealthSelectPatientPresenter instance = new HealthSelectPatientPresenter(modelProvider.get(), viewProvider.get());
    HealthSelectPatientPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HealthSelectPatientPresenterInjector.injectApplication(instance, applicationProvider.get());
    HealthSelectPatientPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HealthSelectPatientPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Runs last, after the four injections shared with the other presenters.
    HealthSelectPatientPresenterInjector.injectServicePackageModel(instance, healthServicePackageModelProvider.get());
    return instance;
  }

  public static HealthSelectPatientPresenter_Factory create(
      Provider<PatientNodesModel> modelProvider, Provider<PatientNodesView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<HealthServicePackageModel> healthServicePackageModelProvider) {
    return new HealthSelectPatientPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, healthServicePackageModelProvider);
  }
}
