/*
 * Builds ScoreToRecordPresenter objects. get() constructs the presenter from a ScoreQueryApi and a
 * ScoresView2 supplied by its providers, then obtains an error handler, application, ImageLoader
 * and AppManager and passes each to a static method of ScoreToRecordPresenterInjector that sets it
 * on the presenter. The six providers are fixed at construction and reused by every get(), and
 * each call produces a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ScoreQueryApi;
import com.dortano.yn.contract.ScoresView2;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreToRecordPresenterFactory implements Factory<ScoreToRecordPresenter> {
  private final Provider<ScoreQueryApi> modelProvider;

  private final Provider<ScoresView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ScoreToRecordPresenterFactory(
      Provider<ScoreQueryApi> modelProvider,
      Provider<ScoresView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ScoreToRecordPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked before the view
    // provider.
    ScoreToRecordPresenter instance =
        new ScoreToRecordPresenter(modelProvider.get(), viewProvider.get());
    // These calls run only after the constructor returns, so the constructor cannot see the four
    // values.
    ScoreToRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScoreToRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    ScoreToRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScoreToRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. No provider is checked for null, so a null one fails
   * only inside get().
   */
  public static ScoreToRecordPresenterFactory create(
      Provider<ScoreQueryApi> modelProvider,
      Provider<ScoresView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScoreToRecordPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
