package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionApi;
import com.dortano.yn.contract.PrescriptionStatisticsView2;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ShipStatisticsPresenter from a PrescriptionApi and a PrescriptionStatisticsView2, plus
 * four dependencies injected into fields.
 */
public final class ShipStatisticsPresenterFactory implements b_2<ShipStatisticsPresenter> {
  private final a_2<PrescriptionApi> modelProvider;

  private final a_2<PrescriptionStatisticsView2> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Stores the providers without resolving them.
   */
  public ShipStatisticsPresenterFactory(
      a_2<PrescriptionApi> modelProvider,
      a_2<PrescriptionStatisticsView2> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Returns a fresh presenter on every call, calling every provider's get() again.
   */
  @Override
  public ShipStatisticsPresenter get() {
    ShipStatisticsPresenter instance =
        new ShipStatisticsPresenter(modelProvider.get(), dataModelProvider.get());
    // Uses ShipStatisticsPresenterInjector after the constructor, so the constructor cannot read
    // these four values.
    ShipStatisticsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShipStatisticsPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShipStatisticsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ShipStatisticsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Keep the parameter order identical.
   */
  public static ShipStatisticsPresenterFactory create(
      a_2<PrescriptionApi> modelProvider,
      a_2<PrescriptionStatisticsView2> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new ShipStatisticsPresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
