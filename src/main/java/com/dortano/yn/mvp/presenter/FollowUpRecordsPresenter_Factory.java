/*
 * Creates FollowUpRecordsPresenter objects through dagger's Factory interface from six stored
 * providers. get() builds the presenter with a FollowUpListModel and a FollowUpView from the first
 * two providers. FollowUpRecordsPresenterInjector then sets the error handler, application, image
 * loader and app manager, in that order. The static create method builds the same factory as the
 * constructor. The factory itself caches no presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.FollowUpListModel;
import com.dortano.yn.contract.FollowUpView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpRecordsPresenter_Factory implements Factory<FollowUpRecordsPresenter> {
  private final Provider<FollowUpListModel> modelProvider;

  private final Provider<FollowUpView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only captures the providers; the providers are first used in get().
   */
  public FollowUpRecordsPresenter_Factory(Provider<FollowUpListModel> modelProvider,
      Provider<FollowUpView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calling get() twice gives two presenters, each filled from fresh provider calls.
   */
  @Override
  public FollowUpRecordsPresenter get() {
    // Constructor arguments are fetched model first, then view, before any of the injected values.
    FollowUpRecordsPresenter instance = new FollowUpRecordsPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already returned at this point, so it cannot have used any of the four
    // fields set below.
    FollowUpRecordsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowUpRecordsPresenterInjector.injectApplication(instance, applicationProvider.get());
    FollowUpRecordsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowUpRecordsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FollowUpRecordsPresenter_Factory create(
      Provider<FollowUpListModel> modelProvider, Provider<FollowUpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FollowUpRecordsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
