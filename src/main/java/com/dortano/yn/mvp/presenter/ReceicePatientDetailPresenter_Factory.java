/*
 * Creates ReceicePatientDetailPresenter objects through dagger's Factory interface. It holds
 * providers for a TeamModel, a TeamView and four shared collaborators. get() passes the TeamModel
 * and TeamView to the constructor. ReceicePatientDetailPresenterInjector then sets the error
 * handler, application, image loader and app manager. The static create method builds the same
 * factory as the public constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.TeamModel;
import com.dortano.yn.contract.TeamView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceicePatientDetailPresenter_Factory implements Factory<ReceicePatientDetailPresenter> {
  private final Provider<TeamModel> modelProvider;

  private final Provider<TeamView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the providers; none is called here.
   */
  public ReceicePatientDetailPresenter_Factory(Provider<TeamModel> modelProvider,
      Provider<TeamView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Each invocation queries all six providers again and returns a new presenter; the factory
   * caches nothing between calls.
   */
  @Override
  public ReceicePatientDetailPresenter get() {
    // The TeamModel argument is evaluated before the TeamView, and both before any of the four
    // injected values.
    ReceicePatientDetailPresenter instance = new ReceicePatientDetailPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction, so the presenter's constructor cannot use these
    // four fields.
    ReceicePatientDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReceicePatientDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    ReceicePatientDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReceicePatientDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ReceicePatientDetailPresenter_Factory create(
      Provider<TeamModel> modelProvider, Provider<TeamView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ReceicePatientDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
