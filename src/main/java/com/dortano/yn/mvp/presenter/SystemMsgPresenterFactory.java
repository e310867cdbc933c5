/*
 * Creates a SystemMsgPresenter on each get() from six providers captured at construction. The
 * PatientModel and PatientView go to its constructor; afterwards the error handler, application,
 * image loader and app manager are passed with the instance, in that order, to
 * SystemMsgPresenterInjector. create() is a static form of the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientModel;
import com.dortano.yn.contract.PatientView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMsgPresenterFactory implements Factory<SystemMsgPresenter> {
  private final Provider<PatientModel> modelProvider;

  private final Provider<PatientView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemMsgPresenterFactory(Provider<PatientModel> modelProvider,
      Provider<PatientView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public SystemMsgPresenter get() {
    // Two get() calls give two distinct presenters, since nothing is cached here.
    SystemMsgPresenter instance = new SystemMsgPresenter(modelProvider.get(), viewProvider.get());
    // The providers are asked again for each presenter, so whether presenters share these objects
    // is decided by the providers.
    SystemMsgPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SystemMsgPresenterInjector.setApplication(instance, applicationProvider.get());
    SystemMsgPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SystemMsgPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SystemMsgPresenterFactory create(Provider<PatientModel> modelProvider,
      Provider<PatientView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are passed on unchanged and unchecked; a null one fails only when get() invokes
    // it.
    return new SystemMsgPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
