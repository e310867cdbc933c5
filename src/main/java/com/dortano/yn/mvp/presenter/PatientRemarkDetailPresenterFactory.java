/*
 * Produces PatientRemarkDetailPresenter instances. A RemarkModel and a RemarkView from the first
 * two providers go to the constructor. The error handler, application, image loader and app
 * manager from the other four are assigned afterwards through
 * PatientRemarkDetailPresenterInjector. All six providers are fixed in final fields at
 * construction, and get() builds a new presenter on every call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.RemarkModel;
import com.dortano.yn.contract.RemarkView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientRemarkDetailPresenterFactory implements Factory<PatientRemarkDetailPresenter> {
  private final Provider<RemarkModel> patientRemarkDetailApiServiceProvider;

  private final Provider<RemarkView> patientRemarkDetailCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientRemarkDetailPresenterFactory(
      Provider<RemarkModel> patientRemarkDetailApiServiceProvider,
      Provider<RemarkView> patientRemarkDetailCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.patientRemarkDetailApiServiceProvider = patientRemarkDetailApiServiceProvider;
    this.patientRemarkDetailCacheServiceProvider = patientRemarkDetailCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientRemarkDetailPresenter get() {
    // Constructor dependencies are fetched first, in argument order. The framework fields are
    // assigned afterwards, so the constructor cannot rely on this factory having set them.
    PatientRemarkDetailPresenter instance = new PatientRemarkDetailPresenter(patientRemarkDetailApiServiceProvider.get(), patientRemarkDetailCacheServiceProvider.get());
    // Each field gets one provider call, in the order error handler, application, image loader,
    // app manager. If one throws, the remaining fields stay unset and nothing is returned.
    PatientRemarkDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientRemarkDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientRemarkDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientRemarkDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // No presenter is cached, so two get() calls give two distinct objects.
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not invoked.
   */
  public static PatientRemarkDetailPresenterFactory create(
      Provider<RemarkModel> patientRemarkDetailApiServiceProvider,
      Provider<RemarkView> patientRemarkDetailCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientRemarkDetailPresenterFactory(patientRemarkDetailApiServiceProvider, patientRemarkDetailCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
