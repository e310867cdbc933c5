package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientAttributeModel;
import com.dortano.yn.contract.PatientAttributeView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PatientIndicateResultPresenter, which takes the patient attribute model and view; every
 * get() call creates a fresh presenter.
 */
public final class PatientIndicateResultPresenterFactory implements b_2<PatientIndicateResultPresenter> {
  private final a_2<PatientAttributeModel> modelProvider;

  private final a_2<PatientAttributeView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientIndicateResultPresenterFactory(a_2<PatientAttributeModel> modelProvider, a_2<PatientAttributeView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientIndicateResultPresenter get() {
    // Providers are read only here, at get() time, so each presenter receives whatever the
    // providers return at that moment.
    PatientIndicateResultPresenter instance = new PatientIndicateResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction, so the constructor body cannot rely on the error
    // handler, application, image loader or app manager.
    PatientIndicateResultPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PatientIndicateResultPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PatientIndicateResultPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PatientIndicateResultPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; no provider is called until get().
   */
  public static PatientIndicateResultPresenterFactory create(a_2<PatientAttributeModel> modelProvider, a_2<PatientAttributeView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PatientIndicateResultPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
