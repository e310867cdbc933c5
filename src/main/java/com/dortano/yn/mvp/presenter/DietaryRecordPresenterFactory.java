/*
 * Builds DietaryRecordPresenter objects. get() constructs one from the DietaryModel and
 * DietaryView supplied by two providers. It then passes four framework services from the other
 * four providers to the matching inject methods of DietaryRecordPresenterInjector. The
 * error-handler step is named injectRxErrorHandler here, not injectErrorHandler. create() only
 * forwards its arguments to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DietaryModel;
import com.dortano.yn.contract.DietaryView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Being a dagger.internal.Factory, this class also serves as a javax.inject.Provider of the
 * presenter.
 */
public final class DietaryRecordPresenterFactory implements Factory<DietaryRecordPresenter> {
  private final Provider<DietaryModel> model;

  private final Provider<DietaryView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DietaryRecordPresenterFactory(Provider<DietaryModel> model,
      Provider<DietaryView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DietaryRecordPresenter get() {
    // No instance is kept, so every call makes a new presenter and asks each of the six providers
    // once.
    DietaryRecordPresenter instance = new DietaryRecordPresenter(model.get(), dataSource.get());
    // These steps run after the constructor, so the presenter's constructor cannot use the four
    // injected values. A provider that throws ends get() with no presenter returned.
    DietaryRecordPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DietaryRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    DietaryRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DietaryRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DietaryRecordPresenterFactory create(Provider<DietaryModel> model,
      Provider<DietaryView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DietaryRecordPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
