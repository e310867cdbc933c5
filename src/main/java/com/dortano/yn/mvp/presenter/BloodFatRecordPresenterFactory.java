/*
 * Supplies BloodFatRecordPresenter instances to Dagger from an IndicatorRecordsModel2 and an
 * IndicatorRecordsView2 plus four framework services. The constructor of the presenter takes the
 * model and view. BloodFatRecordPresenterMembersInjector then assigns the error handler,
 * application, image loader and app manager, in that order, before the presenter is returned.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.IndicatorRecordsModel2;
import com.dortano.yn.contract.IndicatorRecordsView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodFatRecordPresenterFactory implements Factory<BloodFatRecordPresenter> {
  /**
   * Each provider is kept untouched until get(), so building this factory triggers no object
   * creation.
   */
  private final Provider<IndicatorRecordsModel2> modelProvider;

  private final Provider<IndicatorRecordsView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BloodFatRecordPresenterFactory(Provider<IndicatorRecordsModel2> modelProvider,
      Provider<IndicatorRecordsView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same six providers; no factory is reused
   * between calls.
   */
  public static BloodFatRecordPresenterFactory create(
      Provider<IndicatorRecordsModel2> modelProvider, Provider<IndicatorRecordsView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BloodFatRecordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BloodFatRecordPresenter get() {
    // A new presenter object is created on every get(); nothing here keeps a reference to it.
    BloodFatRecordPresenter instance = new BloodFatRecordPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run only after the constructor returns, so constructor code sees none of
    // these values from this factory.
    BloodFatRecordPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BloodFatRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BloodFatRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BloodFatRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
