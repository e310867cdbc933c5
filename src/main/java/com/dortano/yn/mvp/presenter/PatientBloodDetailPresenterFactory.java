/*
 * Builds PatientBloodDetailPresenter objects. get() passes a ModelContractB and an
 * ActivityHostView, taken from two providers, to the constructor. It then passes four framework
 * services from the other providers to PatientBloodDetailPresenterInjector, one inject method
 * each. Those services are applied only after construction, so the presenter's constructor runs
 * without them. create() is a static form of the constructor taking the same six providers in the
 * same order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelContractB;
import com.dortano.yn.contract.ActivityHostView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Being a dagger.internal.Factory, this class also acts as a javax.inject.Provider of the
 * presenter.
 */
public final class PatientBloodDetailPresenterFactory implements Factory<PatientBloodDetailPresenter> {
  private final Provider<ModelContractB> model;

  private final Provider<ActivityHostView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientBloodDetailPresenterFactory(Provider<ModelContractB> model,
      Provider<ActivityHostView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public PatientBloodDetailPresenter get() {
    // Every call builds a new presenter, with nothing cached, and asks each of the six providers
    // exactly once.
    PatientBloodDetailPresenter instance = new PatientBloodDetailPresenter(model.get(), dataSource.get());
    // The injections run in fixed order after construction. A provider that throws ends get()
    // before the later ones and returns no presenter.
    PatientBloodDetailPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientBloodDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientBloodDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientBloodDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientBloodDetailPresenterFactory create(Provider<ModelContractB> model,
      Provider<ActivityHostView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientBloodDetailPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
