/*
 * Builds ScoreWithDrawRecordPresenter objects for Dagger. Each get() constructs one from a
 * ScoreModel and a ScoresView, then fills its error handler, application, image loader and app
 * manager via ScoreWithDrawRecordPresenterInjector. The six providers are set once in the
 * constructor and each is read once on every call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ScoreModel;
import com.dortano.yn.contract.ScoresView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreWithDrawRecordPresenter_Factory implements Factory<ScoreWithDrawRecordPresenter> {
  /**
   * Source of the ScoreModel handed to the presenter's constructor.
   */
  private final Provider<ScoreModel> modelProvider;

  private final Provider<ScoresView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without reading them, so building the factory never triggers creation of
   * the model, view or framework objects.
   */
  public ScoreWithDrawRecordPresenter_Factory(Provider<ScoreModel> modelProvider,
      Provider<ScoresView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ScoreWithDrawRecordPresenter get() {
    // Each call creates a new presenter. The injected fields stay unset until the four lines below
    // run, so the constructor cannot rely on them.
    ScoreWithDrawRecordPresenter instance = new ScoreWithDrawRecordPresenter(modelProvider.get(), viewProvider.get());
    ScoreWithDrawRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScoreWithDrawRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    ScoreWithDrawRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScoreWithDrawRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that mirrors the constructor's parameter order.
   */
  public static ScoreWithDrawRecordPresenter_Factory create(Provider<ScoreModel> modelProvider,
      Provider<ScoresView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScoreWithDrawRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
