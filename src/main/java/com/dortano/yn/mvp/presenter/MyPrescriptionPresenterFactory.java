/*
 * Supplies MyPrescriptionPresenter instances for Dagger. Each get() call builds the presenter from
 * a PrescriptionModel and a PrescriptionView2, then hands the error handler, application, image
 * loader and app manager to MyPrescriptionPresenterMembersInjector setters in a fixed order. The
 * providers are captured once when the factory is made, and the static create method makes the
 * same factory as the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionModel;
import com.dortano.yn.contract.PrescriptionView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPrescriptionPresenterFactory implements Factory<MyPrescriptionPresenter> {
  /**
   * Provider of the PrescriptionModel used as the presenter's first constructor argument; resolved
   * per get() call.
   */
  private final Provider<PrescriptionModel> modelProvider;

  /**
   * Provider of the PrescriptionView2 passed alongside the model.
   */
  private final Provider<PrescriptionView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given; a null one goes unnoticed until get() dereferences it.
   */
  public MyPrescriptionPresenterFactory(Provider<PrescriptionModel> modelProvider,
      Provider<PrescriptionView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MyPrescriptionPresenter get() {
    // Only these two values exist when the constructor runs; the rest are added below.
    MyPrescriptionPresenter instance = new MyPrescriptionPresenter(modelProvider.get(), viewProvider.get());
    // Each of these four providers is called exactly once per presenter, in the order written.
    MyPrescriptionPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MyPrescriptionPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    MyPrescriptionPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MyPrescriptionPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method with the same parameter order as the constructor.
   */
  public static MyPrescriptionPresenterFactory create(Provider<PrescriptionModel> modelProvider,
      Provider<PrescriptionView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPrescriptionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
