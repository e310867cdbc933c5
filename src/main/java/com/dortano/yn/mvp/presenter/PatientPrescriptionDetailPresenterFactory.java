/*
 * Creates PatientPrescriptionDetailPresenter instances. A PrescriptionDetailModel and a
 * PrescriptionDetailView are constructor arguments. The error handler, Application, ImageLoader
 * and AppManager are then set via PatientPrescriptionDetailPresenter_MembersInjector. Providers
 * are kept unresolved at construction. Each get() consults all six exactly once and returns a
 * presenter made for that call alone, so two calls produce two objects.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionDetailModel;
import com.dortano.yn.contract.PrescriptionDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientPrescriptionDetailPresenterFactory implements Factory<PatientPrescriptionDetailPresenter> {
  private final Provider<PrescriptionDetailModel> modelProvider;

  /**
   * Provides the PrescriptionDetailView passed second to the presenter's constructor.
   */
  private final Provider<PrescriptionDetailView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the six providers as supplied; nothing is validated, so a null provider fails only
   * inside get() with a NullPointerException.
   */
  public PatientPrescriptionDetailPresenterFactory(
      Provider<PrescriptionDetailModel> modelProvider,
      Provider<PrescriptionDetailView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public PatientPrescriptionDetailPresenter get() {
    // Only the model and view go through the constructor. The four members below are assigned
    // afterwards, so the constructor cannot use them.
    PatientPrescriptionDetailPresenter instance = new PatientPrescriptionDetailPresenter(modelProvider.get(), serviceProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientPrescriptionDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PatientPrescriptionDetailPresenterFactory create(
      Provider<PrescriptionDetailModel> modelProvider,
      Provider<PrescriptionDetailView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientPrescriptionDetailPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
