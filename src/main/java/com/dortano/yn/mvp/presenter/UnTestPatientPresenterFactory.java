/*
 * Creates UnTestPatientPresenter instances. A PatientApplyModel and a PatientApplyView go into the
 * constructor. The error handler, application, image loader and app manager are then passed, one
 * per call, to four static methods of UnTestPatientPresenter_MembersInjector. Each get() produces
 * a new presenter from the values its six stored providers return at that time.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientApplyModel;
import com.dortano.yn.contract.PatientApplyView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnTestPatientPresenterFactory implements Factory<UnTestPatientPresenter> {
  /**
   * Providers rather than values are kept, so nothing is fetched or cached until a presenter is
   * requested.
   */
  private final Provider<PatientApplyModel> modelProvider;

  private final Provider<PatientApplyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public UnTestPatientPresenterFactory(Provider<PatientApplyModel> modelProvider,
      Provider<PatientApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public UnTestPatientPresenter get() {
    // Java evaluates arguments from left to right, so the model provider runs before the view
    // provider. Both are in the presenter before the following calls.
    UnTestPatientPresenter instance =
        new UnTestPatientPresenter(modelProvider.get(), viewProvider.get());
    // The remaining dependencies are passed in the order error handler, application, image loader,
    // app manager. An exception from any provider ends get() with no presenter returned.
    UnTestPatientPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnTestPatientPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UnTestPatientPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UnTestPatientPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards the six providers unchanged to the constructor.
   */
  public static UnTestPatientPresenterFactory create(Provider<PatientApplyModel> modelProvider,
      Provider<PatientApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UnTestPatientPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
