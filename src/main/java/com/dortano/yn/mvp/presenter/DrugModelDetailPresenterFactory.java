/*
 * Builds DrugModleDetailPresenter objects from a DrugDetailApi model and a DrugDetailView. On each
 * get(), the presenter is constructed with those two values, then DrugModleDetailMembersInjector
 * sets the error handler, application, image loader and app manager on it. The factory owns no
 * presenter state and only forwards what its providers supply. A new presenter is returned on
 * every call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.contract.DrugDetailApi;
import com.dortano.yn.mvp.contract.DrugDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugModelDetailPresenterFactory implements Factory<DrugModleDetailPresenter> {
  /**
   * The model slot is typed DrugDetailApi, so whatever is bound to that type becomes the
   * presenter's first constructor argument.
   */
  private final Provider<DrugDetailApi> modelProvider;
  private final Provider<DrugDetailView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public DrugModelDetailPresenterFactory(Provider<DrugDetailApi> modelProvider,
      Provider<DrugDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static DrugModelDetailPresenterFactory create(Provider<DrugDetailApi> modelProvider,
      Provider<DrugDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Behaves exactly like the constructor; passing the same providers twice yields two factories
    // that build equivalent but separate presenters.
    return new DrugModelDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DrugModleDetailPresenter get() {
    // Both constructor arguments are fetched before any member injection. If the model or view
    // provider throws, no presenter is returned and no injector runs.
    DrugModleDetailPresenter instance = new DrugModleDetailPresenter(modelProvider.get(), viewProvider.get());
    DrugModleDetailMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DrugModleDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    DrugModleDetailMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DrugModleDetailMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
