/*
 * Creates PatientUaTrendPresenter objects for Dagger from six stored providers. The model and view
 * go into the constructor, and PatientUaTrendPresenter_MembersInjector then sets the error
 * handler, application, image loader and app manager. The factory holds no state beyond the
 * providers, and every get() call builds a separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodPressureModel2;
import com.dortano.yn.contract.BloodPressureView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientUaTrendPresenter_Factory implements Factory<PatientUaTrendPresenter> {
  /**
   * Supplies the BloodPressureModel2 that is passed as the presenter's first constructor argument.
   */
  private final Provider<BloodPressureModel2> modelProvider;

  private final Provider<BloodPressureView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; none of them is queried until the factory's own get() runs.
   */
  public PatientUaTrendPresenter_Factory(Provider<BloodPressureModel2> modelProvider,
      Provider<BloodPressureView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientUaTrendPresenter get() {
    // Construction must come first because the injector writes into an existing instance. As a
    // result, the four injected fields are still unset while the constructor runs.
    PatientUaTrendPresenter instance = new PatientUaTrendPresenter(modelProvider.get(), viewProvider.get());
    PatientUaTrendPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientUaTrendPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientUaTrendPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientUaTrendPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that takes its parameters in the same order as the constructor.
   */
  public static PatientUaTrendPresenter_Factory create(Provider<BloodPressureModel2> modelProvider,
      Provider<BloodPressureView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientUaTrendPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
