/*
 * Creates PatientIndicateResultPresenter instances for Dagger's Factory interface. get() pulls a
 * PatientAttributeModel and a PatientAttributeView from their providers for the constructor. It
 * then hands the error handler, application, image loader and app manager to
 * PatientIndicateResultPresenterMembersInjector, which writes them into fields. Only provider
 * references are stored, so every get() call builds a separate presenter, and the static create
 * method just wraps the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientAttributeModel;
import com.dortano.yn.contract.PatientAttributeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientIndicateResultPresenterFactory implements Factory<PatientIndicateResultPresenter> {
  private final Provider<PatientAttributeModel> modelProvider;

  private final Provider<PatientAttributeView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers in the order get() later uses them; nothing is resolved here.
   */
  public PatientIndicateResultPresenterFactory(Provider<PatientAttributeModel> modelProvider, Provider<PatientAttributeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientIndicateResultPresenter get() {
    // Java evaluates the model provider before the view provider. Both are needed up front because
    // the constructor requires them.
    PatientIndicateResultPresenter instance = new PatientIndicateResultPresenter(modelProvider.get(), rootViewProvider.get());
    // These four setters run only after the constructor returns, so code in the constructor cannot
    // use the injected values.
    PatientIndicateResultPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PatientIndicateResultPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PatientIndicateResultPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PatientIndicateResultPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientIndicateResultPresenterFactory create(Provider<PatientAttributeModel> modelProvider, Provider<PatientAttributeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientIndicateResultPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
