/*
 * Creates HomePresenter objects from a HomeInfoModel and a HomeNewsView. get() passes one value
 * from each of those providers to the presenter's constructor, then uses HomeMembersInjector to
 * set the error handler, application, image loader and app manager. The factory keeps only its six
 * providers and returns a new presenter on each request.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HomeInfoModel;
import com.dortano.yn.contract.HomeNewsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * The providers are not called at construction time, so building the factory never creates a
   * model or view.
   */
  private final Provider<HomeInfoModel> modelProvider;
  private final Provider<HomeNewsView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(Provider<HomeInfoModel> modelProvider,
      Provider<HomeNewsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HomePresenterFactory create(Provider<HomeInfoModel> modelProvider,
      Provider<HomeNewsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same effect as calling the constructor; no checks are done on the arguments.
    return new HomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HomePresenter get() {
    // The model and view are set in the constructor; the remaining four fields are filled only
    // after it returns and stay unset during construction.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomeMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HomeMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
