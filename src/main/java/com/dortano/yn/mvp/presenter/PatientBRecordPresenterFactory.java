/*
 * Builds PatientBRecordPresenter instances. A StubModel2 and a StubView2 are constructor
 * arguments. The error handler, Application, ImageLoader and AppManager are then set through
 * PatientBRecordPresenter_MembersInjector. The six providers are left untouched until get(). Each
 * get() call pulls one value from every provider and returns a presenter not shared with any
 * earlier call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.StubModel2;
import com.dortano.yn.contract.StubView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBRecordPresenterFactory implements Factory<PatientBRecordPresenter> {
  private final Provider<StubModel2> modelProvider;

  /**
   * Supplies the StubView2 passed second to the presenter's constructor.
   */
  private final Provider<StubView2> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers verbatim; a null provider only causes a NullPointerException once get()
   * calls it.
   */
  public PatientBRecordPresenterFactory(Provider<StubModel2> modelProvider,
      Provider<StubView2> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public PatientBRecordPresenter get() {
    // The constructor runs before any member injection, so the four values set next are
    // unavailable inside it.
    PatientBRecordPresenter instance = new PatientBRecordPresenter(modelProvider.get(), serviceProvider.get());
    PatientBRecordPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientBRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientBRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientBRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with the same six parameters.
   */
  public static PatientBRecordPresenterFactory create(Provider<StubModel2> modelProvider,
      Provider<StubView2> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientBRecordPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
