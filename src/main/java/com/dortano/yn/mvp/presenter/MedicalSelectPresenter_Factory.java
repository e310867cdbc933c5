/*
 * Creates MedicalSelectPresenter instances for Dagger. A ProfileModel and a ProfileView from their
 * providers build each presenter. MedicalSelectPresenterInjector then receives the instance with
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager. The factory holds only its
 * six providers and calls each of them once per get().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ProfileModel;
import com.dortano.yn.contract.ProfileView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalSelectPresenter_Factory implements Factory<MedicalSelectPresenter> {
  private final Provider<ProfileModel> modelProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers with no null checks. A missing provider surfaces only when get()
   * dereferences it.
   */
  public MedicalSelectPresenter_Factory(Provider<ProfileModel> modelProvider,
      Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MedicalSelectPresenter get() {
    // A new presenter is built on each call. The four setter calls below must follow construction
    // because they operate on this instance.
    MedicalSelectPresenter instance = new MedicalSelectPresenter(modelProvider.get(), viewProvider.get());
    MedicalSelectPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    MedicalSelectPresenterInjector.setApplication(instance, applicationProvider.get());
    MedicalSelectPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MedicalSelectPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MedicalSelectPresenter_Factory create(Provider<ProfileModel> modelProvider,
      Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static alternative to the constructor that takes identical arguments.
    return new MedicalSelectPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
