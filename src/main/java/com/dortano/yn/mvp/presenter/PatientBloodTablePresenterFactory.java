/*
 * Builds PatientBloodTablePresenter instances. Each get() call takes a BloodTableModel2 and a
 * BloodTableView2 from the first two providers for the constructor. It then pulls the error
 * handler, application, image loader and app manager and writes them onto the new object through
 * PatientBloodTablePresenterInjector. The six providers are held in final fields from
 * construction, and no presenter is cached between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodTableModel2;
import com.dortano.yn.contract.BloodTableView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodTablePresenterFactory implements Factory<PatientBloodTablePresenter> {
  private final Provider<BloodTableModel2> patientBloodTableApiServiceProvider;

  private final Provider<BloodTableView2> patientBloodTableCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientBloodTablePresenterFactory(
      Provider<BloodTableModel2> patientBloodTableApiServiceProvider,
      Provider<BloodTableView2> patientBloodTableCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.patientBloodTableApiServiceProvider = patientBloodTableApiServiceProvider;
    this.patientBloodTableCacheServiceProvider = patientBloodTableCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientBloodTablePresenter get() {
    // The constructor runs before any field injection, so during construction this factory has not
    // set the four framework fields.
    PatientBloodTablePresenter instance = new PatientBloodTablePresenter(patientBloodTableApiServiceProvider.get(), patientBloodTableCacheServiceProvider.get());
    // Fields are assigned in the fixed order error handler, application, image loader, app
    // manager, with one provider call each.
    PatientBloodTablePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientBloodTablePresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientBloodTablePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientBloodTablePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The caller receives a new presenter each time; two get() calls never share one.
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are passed through unchanged and none is
   * called here.
   */
  public static PatientBloodTablePresenterFactory create(
      Provider<BloodTableModel2> patientBloodTableApiServiceProvider,
      Provider<BloodTableView2> patientBloodTableCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PatientBloodTablePresenterFactory(patientBloodTableApiServiceProvider, patientBloodTableCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
