/*
 * Builds AbnormalBloodPressurePresenter objects through Dagger's Factory interface. Six providers
 * are stored at construction. Each get() call pulls a model and a view to construct the presenter,
 * then pulls four shared dependencies and hands each to a static setter on
 * AbnormalBloodPressurePresenterMembersInjector before returning it. Nothing is cached here, so
 * every get() call yields a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.AbnormalRecordModel;
import com.dortano.yn.contract.AbnormalRecordView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalBloodPressurePresenterFactory implements Factory<AbnormalBloodPressurePresenter> {
  /**
   * Supplies the AbnormalRecordModel that becomes the presenter's first constructor argument; it
   * is asked once per get() call, not once per factory.
   */
  private final Provider<AbnormalRecordModel> modelProvider;

  private final Provider<AbnormalRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only later, with a NullPointerException inside get().
   */
  public AbnormalBloodPressurePresenterFactory(Provider<AbnormalRecordModel> modelProvider,
      Provider<AbnormalRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AbnormalBloodPressurePresenter get() {
    // Model and view arrive through the constructor, so they exist before any setter below runs;
    // the other four values are supplied only after construction, so the presenter's constructor
    // cannot use them.
    AbnormalBloodPressurePresenter instance = new AbnormalBloodPressurePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked at this point, so the presenter receives whatever that provider
    // returns at the moment of this get() call.
    AbnormalBloodPressurePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AbnormalBloodPressurePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    AbnormalBloodPressurePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AbnormalBloodPressurePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes the same six providers to the constructor unchanged, adding no
   * caching or checks.
   */
  public static AbnormalBloodPressurePresenterFactory create(
      Provider<AbnormalRecordModel> modelProvider, Provider<AbnormalRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AbnormalBloodPressurePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
