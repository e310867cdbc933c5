/*
 * Produces AbnormalIndicatorPresenter objects in two stages on every get(). First the presenter is
 * constructed from the IndicatorUpdateModel and AbnormalIndicatorView2 providers. Then
 * AbnormalIndicatorPresenter_MembersInjector writes the RxErrorHandler, Application, ImageLoader
 * and AppManager into its fields. The six providers are captured once and asked for values again
 * on each get(), so the factory holds no presenter state of its own.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.AbnormalIndicatorView2;
import com.dortano.yn.contract.IndicatorUpdateModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalIndicatorPresenter_Factory implements Factory<AbnormalIndicatorPresenter> {
  /**
   * Its value reaches the presenter only as the first constructor argument, never through the
   * injector.
   */
  private final Provider<IndicatorUpdateModel> modelProvider;

  private final Provider<AbnormalIndicatorView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AbnormalIndicatorPresenter_Factory(
      Provider<IndicatorUpdateModel> modelProvider,
      Provider<AbnormalIndicatorView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are only stored here, not called, so nothing is resolved until get(). A null
    // provider is accepted now and fails with a NullPointerException on the first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AbnormalIndicatorPresenter get() {
    // A new presenter is made on every call, while the model and view are whatever the providers
    // return. The four injected fields are still unset while the constructor runs, so constructor
    // code cannot use them.
    AbnormalIndicatorPresenter instance = new AbnormalIndicatorPresenter(modelProvider.get(), viewProvider.get());
    // There is one provider call per field, so a single get() makes six provider calls, and two
    // get() calls give two separate presenters.
    AbnormalIndicatorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AbnormalIndicatorPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AbnormalIndicatorPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AbnormalIndicatorPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards its six providers to the constructor in the same order, model first and AppManager
   * last.
   */
  public static AbnormalIndicatorPresenter_Factory create(
      Provider<IndicatorUpdateModel> modelProvider,
      Provider<AbnormalIndicatorView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AbnormalIndicatorPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
