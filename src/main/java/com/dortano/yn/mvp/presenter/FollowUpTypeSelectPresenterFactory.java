/*
 * Supplies FollowUpTypeSelectPresenter instances, building one per get() call. A
 * FollowUpTypeSelectContract from the model provider and a FollowUpTypeSelectView from the view
 * provider become constructor arguments. Afterwards the error handler, application, image loader
 * and app manager are read from their providers and written straight into presenter fields of
 * those names.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.model.FollowUpTypeSelectContract;
import com.dortano.yn.contract.FollowUpTypeSelectView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FollowUpTypeSelectPresenter: model and view go to the constructor, the four helpers are set
 * after it.
 */
public final class FollowUpTypeSelectPresenterFactory implements Factory<FollowUpTypeSelectPresenter> {
  /**
   * Model provider typed as FollowUpTypeSelectContract from the contract.model package; its value
   * is the presenter's first constructor argument.
   */
  private final Provider<FollowUpTypeSelectContract> modelProvider;

  private final Provider<FollowUpTypeSelectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowUpTypeSelectPresenterFactory(Provider<FollowUpTypeSelectContract> modelProvider, Provider<FollowUpTypeSelectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Plain forward to the constructor with the same six providers.
   */
  public static FollowUpTypeSelectPresenterFactory create(Provider<FollowUpTypeSelectContract> modelProvider, Provider<FollowUpTypeSelectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FollowUpTypeSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FollowUpTypeSelectPresenter get() {
    // Nothing is cached between calls, so each call also reads every provider again.
    FollowUpTypeSelectPresenter instance = new FollowUpTypeSelectPresenter(modelProvider.get(), viewProvider.get());
    // Direct field assignment needs errorHandler and the three fields below it to be visible from
    // this package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
