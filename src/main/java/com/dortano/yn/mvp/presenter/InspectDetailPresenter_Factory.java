/*
 * Builds InspectDetailPresenter objects. An InspectListModel and an InspectListView from their
 * providers go into the constructor. The new instance is then handed to
 * InspectDetailPresenterInjector four times, once each for an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager. The six providers are fixed when the factory is made and are
 * consulted afresh on every get(). create() offers the same construction as a static call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.InspectListModel;
import com.dortano.yn.contract.InspectListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InspectDetailPresenter_Factory implements Factory<InspectDetailPresenter> {
  private final Provider<InspectListModel> modelProvider;

  private final Provider<InspectListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers and does nothing else. In particular, it does not call any of them.
   */
  public InspectDetailPresenter_Factory(Provider<InspectListModel> modelProvider,
      Provider<InspectListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InspectDetailPresenter get() {
    // Every request yields a distinct presenter. Provider calls run left to right, so the model is
    // obtained before the view, and both are obtained before the four injected values.
    InspectDetailPresenter instance = new InspectDetailPresenter(modelProvider.get(), viewProvider.get());
    InspectDetailPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    InspectDetailPresenterInjector.setApplication(instance, applicationProvider.get());
    InspectDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    InspectDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static InspectDetailPresenter_Factory create(Provider<InspectListModel> modelProvider,
      Provider<InspectListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static form of the constructor above.
    return new InspectDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
