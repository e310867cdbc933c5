/*
 * Builds AddMedicalPlanPresenter objects for dagger's Factory interface from six Provider objects
 * held in final fields. get() asks the model and view providers for values and passes them to the
 * presenter's constructor. It then sets the error handler, application, image loader and app
 * manager through AddMedicalPlanPresenterInjector. The static create method builds the same
 * factory as the constructor does.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MedicalPlanFormModel;
import com.dortano.yn.contract.MedicalView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMedicalPlanPresenter_Factory implements Factory<AddMedicalPlanPresenter> {
  private final Provider<MedicalPlanFormModel> modelProvider;

  private final Provider<MedicalView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory has no side
   * effects.
   */
  public AddMedicalPlanPresenter_Factory(Provider<MedicalPlanFormModel> modelProvider,
      Provider<MedicalView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call fetches from every provider again and returns a new presenter. Whether the fetched
   * objects are shared or fresh depends on the providers passed in, not on this class.
   */
  @Override
  public AddMedicalPlanPresenter get() {
    // The constructor runs before any inject call, so the four injected fields are still unset
    // while it runs.
    AddMedicalPlanPresenter instance = new AddMedicalPlanPresenter(modelProvider.get(), viewProvider.get());
    AddMedicalPlanPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMedicalPlanPresenterInjector.injectApplication(instance, applicationProvider.get());
    AddMedicalPlanPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddMedicalPlanPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its six providers, in the same order, to the constructor.
   */
  public static AddMedicalPlanPresenter_Factory create(
      Provider<MedicalPlanFormModel> modelProvider, Provider<MedicalView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddMedicalPlanPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
