/*
 * Builds PatientGroupInfoPresenter objects. get() constructs one from the GroupModel and GroupView
 * that two providers return. It then gives four framework services from the other providers to
 * PatientGroupInfoPresenterInjector, one inject method each. The constructor completes before any
 * service is applied, so it cannot use them. create() just forwards its six arguments to the
 * constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.contract.GroupView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing dagger.internal.Factory makes this factory a javax.inject.Provider of the
 * presenter.
 */
public final class PatientGroupInfoPresenterFactory implements Factory<PatientGroupInfoPresenter> {
  private final Provider<GroupModel> model;

  private final Provider<GroupView> dataSource;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientGroupInfoPresenterFactory(Provider<GroupModel> model,
      Provider<GroupView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public PatientGroupInfoPresenter get() {
    // No instance is kept between calls, so each get() returns a new presenter and asks every
    // provider once.
    PatientGroupInfoPresenter instance = new PatientGroupInfoPresenter(model.get(), dataSource.get());
    // The four services follow construction in this fixed order. If a provider throws, get() fails
    // and the partly set presenter is dropped.
    PatientGroupInfoPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientGroupInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientGroupInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientGroupInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientGroupInfoPresenterFactory create(Provider<GroupModel> model,
      Provider<GroupView> dataSource, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientGroupInfoPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
