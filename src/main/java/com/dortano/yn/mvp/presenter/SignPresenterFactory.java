/*
 * Constructs SignPresenter instances. A ReservedModel and an ActivityContextView are constructor
 * arguments. The error handler, Application, ImageLoader and AppManager are then assigned via
 * SignPresenter_MembersInjector. The six providers are held unresolved until get(). Each call then
 * draws one value from every provider and returns a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ActivityContextView;
import com.dortano.yn.contract.ReservedModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenterFactory implements Factory<SignPresenter> {
  private final Provider<ReservedModel> modelProvider;

  /**
   * Yields the ActivityContextView passed second to the presenter's constructor.
   */
  private final Provider<ActivityContextView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given without null checks; failures surface only when get() calls them.
   */
  public SignPresenterFactory(Provider<ReservedModel> modelProvider,
      Provider<ActivityContextView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SignPresenter get() {
    // Construction happens first, so the values injected on the next four lines are unavailable to
    // the constructor.
    SignPresenter instance = new SignPresenter(modelProvider.get(), serviceProvider.get());
    SignPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, forwarding all six providers in order.
   */
  public static SignPresenterFactory create(Provider<ReservedModel> modelProvider,
      Provider<ActivityContextView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SignPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
