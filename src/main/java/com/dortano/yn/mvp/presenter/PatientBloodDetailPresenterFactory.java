package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.core.contract.BloodDetailModel;
import com.dortano.yn.contract.ActivityHostView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces PatientBloodDetailPresenter instances. Its model type, BloodDetailModel, comes from the
 * core.contract package, unlike most of the others.
 */
public final class PatientBloodDetailPresenterFactory implements b_2<PatientBloodDetailPresenter> {
  private final a_2<BloodDetailModel> model;

  private final a_2<ActivityHostView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientBloodDetailPresenterFactory(a_2<BloodDetailModel> model,
      a_2<ActivityHostView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientBloodDetailPresenter get() {
    // The model and view are handed to the constructor. The four remaining fields are set after
    // the object exists.
    PatientBloodDetailPresenter instance = new PatientBloodDetailPresenter(model.get(), dataSource.get());
    // Each get call resolves each of the four providers exactly once, in the order shown.
    PatientBloodDetailPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientBloodDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientBloodDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientBloodDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator. Keep its parameter list in sync with the constructor and with get.
   */
  public static PatientBloodDetailPresenterFactory create(a_2<BloodDetailModel> model,
      a_2<ActivityHostView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientBloodDetailPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
