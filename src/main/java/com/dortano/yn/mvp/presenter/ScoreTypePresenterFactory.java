/*
 * Builds ScoreTypePresenter objects. ScoreModel2 and ScoreResultView values are passed to the
 * constructor. The error handler, Application, ImageLoader and AppManager are then set through
 * ScoreTypePresenter_MembersInjector. Nothing is fetched from the providers until get(). Each
 * get() fetches one value from each of the six and returns a fresh presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ScoreModel2;
import com.dortano.yn.contract.ScoreResultView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreTypePresenterFactory implements Factory<ScoreTypePresenter> {
  private final Provider<ScoreModel2> modelProvider;

  /**
   * Supplies the ScoreResultView given as the presenter's second constructor argument.
   */
  private final Provider<ScoreResultView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers untouched; a null provider leads to a NullPointerException only once
   * get() runs.
   */
  public ScoreTypePresenterFactory(Provider<ScoreModel2> modelProvider,
      Provider<ScoreResultView> serviceProvider,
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
  public ScoreTypePresenter get() {
    // The constructor completes before member injection, so the four values set next are not
    // visible inside it.
    ScoreTypePresenter instance = new ScoreTypePresenter(modelProvider.get(), serviceProvider.get());
    ScoreTypePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ScoreTypePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ScoreTypePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScoreTypePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same six parameters in the same order.
   */
  public static ScoreTypePresenterFactory create(Provider<ScoreModel2> modelProvider,
      Provider<ScoreResultView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScoreTypePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
