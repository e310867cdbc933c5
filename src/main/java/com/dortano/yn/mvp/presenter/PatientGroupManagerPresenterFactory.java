/*
 * Creates a PatientGroupManagerPresenter on every get() call from six providers captured at
 * construction. The CommonModel and BaseCommonView go to the presenter's constructor; the error
 * handler, application and image loader are then written through
 * PatientGroupManagerMembersInjector into errorHandler, application and imageLoader, followed by
 * the app manager. create() is a static form of the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BaseCommonView;
import com.dortano.yn.contract.CommonModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientGroupManagerPresenterFactory implements Factory<PatientGroupManagerPresenter> {
  private final Provider<CommonModel> modelProvider;

  private final Provider<BaseCommonView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientGroupManagerPresenterFactory(Provider<CommonModel> modelProvider,
      Provider<BaseCommonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientGroupManagerPresenter get() {
    // Each call yields a distinct presenter; any sharing across callers has to come from caching
    // outside this factory.
    PatientGroupManagerPresenter instance = new PatientGroupManagerPresenter(modelProvider.get(), viewProvider.get());
    // Setting these fields after construction means the presenter's constructor runs before the
    // error handler, application, image loader or app manager are present.
    PatientGroupManagerMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    // applicationProvider is queried on every get(), so presenters receive the same Application
    // object only if the provider returns one.
    PatientGroupManagerMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientGroupManagerMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // appManagerProvider feeds injectAppManager, which writes the presenter's appManager field.
    PatientGroupManagerMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientGroupManagerPresenterFactory create(Provider<CommonModel> modelProvider,
      Provider<BaseCommonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards all six providers unchanged, in constructor order; none is checked for null here.
    return new PatientGroupManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
