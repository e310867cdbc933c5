/*
 * Produces DataStatisticalAnalysisPresenter objects for dagger's Factory interface. Six providers
 * are captured at construction: a DoctorStatisticsModel, a DoctorStatisticsView and four shared
 * collaborators. get() passes the model and view into the presenter's constructor. It then hands
 * the remaining four values to DataStatisticalAnalysisPresenterInjector, which assigns them as
 * fields. The static create method forwards its arguments unchanged to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DoctorStatisticsModel;
import com.dortano.yn.contract.DoctorStatisticsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataStatisticalAnalysisPresenter_Factory implements Factory<DataStatisticalAnalysisPresenter> {
  private final Provider<DoctorStatisticsModel> modelProvider;

  private final Provider<DoctorStatisticsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling any of them, so nothing is fetched before get().
   */
  public DataStatisticalAnalysisPresenter_Factory(
      Provider<DoctorStatisticsModel> modelProvider,
      Provider<DoctorStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call queries all six providers again and returns a distinct presenter. Whether the values
   * inside are shared depends on what each provider returns.
   */
  @Override
  public DataStatisticalAnalysisPresenter get() {
    // The model argument is evaluated before the view, following Java's left-to-right argument
    // order.
    DataStatisticalAnalysisPresenter instance = new DataStatisticalAnalysisPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so these four fields are unset while the presenter's
    // constructor runs.
    DataStatisticalAnalysisPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataStatisticalAnalysisPresenterInjector.injectApplication(instance, applicationProvider.get());
    DataStatisticalAnalysisPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DataStatisticalAnalysisPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DataStatisticalAnalysisPresenter_Factory create(
      Provider<DoctorStatisticsModel> modelProvider,
      Provider<DoctorStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DataStatisticalAnalysisPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
