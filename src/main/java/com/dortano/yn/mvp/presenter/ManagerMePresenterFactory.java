/*
 * Builds ManagerMePresenter objects that use a ManagerMeContractModel and a ManagerMeContractView.
 * Each get() constructs a new presenter from those two providers, then ManagerMeMembersInjector
 * sets the RxErrorHandler, Application, ImageLoader and AppManager in that order. The factory
 * itself holds only its providers, so repeated get() calls share nothing unless the providers
 * return shared objects.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ManagerMeContractModel;
import com.dortano.yn.contract.ManagerMeContractView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagerMePresenterFactory implements Factory<ManagerMePresenter> {
  /**
   * A provider is called once per get(), never at construction, so a failing binding surfaces only
   * when a presenter is requested.
   */
  private final Provider<ManagerMeContractModel> modelProvider;
  private final Provider<ManagerMeContractView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ManagerMePresenterFactory(Provider<ManagerMeContractModel> modelProvider,
      Provider<ManagerMeContractView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ManagerMePresenterFactory create(Provider<ManagerMeContractModel> modelProvider,
      Provider<ManagerMeContractView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Delegates straight to the constructor; the six providers must be given in the same order as
    // the fields.
    return new ManagerMePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ManagerMePresenter get() {
    // Constructor arguments are resolved first. If either provider throws, none of the four member
    // injections run and no presenter is returned.
    ManagerMePresenter instance = new ManagerMePresenter(modelProvider.get(), viewProvider.get());
    ManagerMeMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ManagerMeMembersInjector.injectApplication(instance, applicationProvider.get());
    ManagerMeMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ManagerMeMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
