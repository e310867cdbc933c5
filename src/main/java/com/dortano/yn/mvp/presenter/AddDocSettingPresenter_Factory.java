/*
 * Builds AddDocSettingPresenter objects for the Dagger graph from six providers. The SettingModel
 * and SettingView providers feed the constructor. The other four supply an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager, which get() passes to
 * AddDocSettingPresenterInjector once the presenter exists. The factory keeps only these
 * providers, reads them again on every get() call, and caches no presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.SettingModel;
import com.dortano.yn.contract.SettingView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDocSettingPresenter_Factory implements Factory<AddDocSettingPresenter> {
  private final Provider<SettingModel> modelProvider;

  private final Provider<SettingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, with no null checks and no provider calls. A null provider shows up
   * later as a NullPointerException inside get().
   */
  public AddDocSettingPresenter_Factory(Provider<SettingModel> modelProvider,
      Provider<SettingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AddDocSettingPresenter get() {
    // Each call makes a new presenter, asking for the model first and then the view. The four
    // setter calls below have to come after this line because they need the finished instance.
    AddDocSettingPresenter instance = new AddDocSettingPresenter(modelProvider.get(), viewProvider.get());
    AddDocSettingPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    AddDocSettingPresenterInjector.setApplication(instance, applicationProvider.get());
    AddDocSettingPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    AddDocSettingPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AddDocSettingPresenter_Factory create(Provider<SettingModel> modelProvider,
      Provider<SettingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut that is the same as the constructor, with the six providers in the same
    // order.
    return new AddDocSettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
