/*
 * Creates AddIndicateTestPatientPresenter objects for Dagger, pairing a PatientManageModel and
 * PatientManageView with four framework services. The six providers are stored once. Each get()
 * builds the presenter from the model and view, then sets its error handler, application, image
 * loader and app manager through AddIndicateTestPatientPresenterMembersInjector.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientManageModel;
import com.dortano.yn.contract.PatientManageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddIndicateTestPatientPresenterFactory implements Factory<AddIndicateTestPatientPresenter> {
  /**
   * These providers are only held here; none of them is asked for a value until get() runs.
   */
  private final Provider<PatientManageModel> modelProvider;

  private final Provider<PatientManageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddIndicateTestPatientPresenterFactory(Provider<PatientManageModel> modelProvider,
      Provider<PatientManageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static shortcut to the constructor; every call returns a separate factory and nothing is
   * cached.
   */
  public static AddIndicateTestPatientPresenterFactory create(
      Provider<PatientManageModel> modelProvider, Provider<PatientManageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddIndicateTestPatientPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddIndicateTestPatientPresenter get() {
    // Each get() call makes a new presenter, while whether the model and view are shared depends
    // on how their providers are bound.
    AddIndicateTestPatientPresenter instance = new AddIndicateTestPatientPresenter(modelProvider.get(), viewProvider.get());
    // Field injection comes after construction, so the presenter's constructor runs before these
    // four fields are set here and cannot rely on them.
    AddIndicateTestPatientPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AddIndicateTestPatientPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddIndicateTestPatientPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddIndicateTestPatientPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
