/*
 * Builds AddPrescriptionPresenter objects for Dagger. A DiagnosisModel and a DiagnosisView go into
 * the constructor. AddPrescriptionPresenter_MembersInjector then sets the error handler,
 * Application, ImageLoader and AppManager. The six providers are only stored when the factory is
 * made. They are first asked for values inside get(), so each get() call builds one new presenter
 * and draws one value from every provider.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.contract.DiagnosisView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPrescriptionPresenterFactory implements Factory<AddPrescriptionPresenter> {
  private final Provider<DiagnosisModel> modelProvider;

  /**
   * Supplies the DiagnosisView that becomes the presenter's second constructor argument.
   */
  private final Provider<DiagnosisView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without any check. A null provider is not noticed here; it fails with a
   * NullPointerException only when get() calls it.
   */
  public AddPrescriptionPresenterFactory(Provider<DiagnosisModel> modelProvider,
      Provider<DiagnosisView> serviceProvider,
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
  public AddPrescriptionPresenter get() {
    // Constructor injection comes first. The four members below are assigned only after the
    // constructor returns, so the presenter's constructor cannot rely on those injected values.
    AddPrescriptionPresenter instance = new AddPrescriptionPresenter(modelProvider.get(), serviceProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddPrescriptionPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static AddPrescriptionPresenterFactory create(Provider<DiagnosisModel> modelProvider,
      Provider<DiagnosisView> serviceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddPrescriptionPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
