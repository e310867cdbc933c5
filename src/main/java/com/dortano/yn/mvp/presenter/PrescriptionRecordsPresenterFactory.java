package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.base.PrescriptionRecordsModel;
import com.dortano.yn.contract.base.PrescriptionRecordsView;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrescriptionRecordsPresenter: the model and view are passed to the constructor, then
 * the error handler, application, c_2 and f_2 are injected into fields.
 */
public final class PrescriptionRecordsPresenterFactory
    implements b_2<PrescriptionRecordsPresenter> {
  private final a_2<PrescriptionRecordsModel> modelProvider;

  private final a_2<PrescriptionRecordsView> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Stores the six providers only. No dependency is created until get().
   */
  public PrescriptionRecordsPresenterFactory(
      a_2<PrescriptionRecordsModel> modelProvider,
      a_2<PrescriptionRecordsView> dataModelProvider,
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
   * Returns a new presenter each call and resolves every provider again for it.
   */
  @Override
  public PrescriptionRecordsPresenter get() {
    PrescriptionRecordsPresenter instance =
        new PrescriptionRecordsPresenter(modelProvider.get(), dataModelProvider.get());
    // These four calls run after the constructor returns, so the constructor cannot depend on
    // them. injectAppManager gets the c_2 and injectImageLoader gets the f_2.
    PrescriptionRecordsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PrescriptionRecordsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    PrescriptionRecordsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    PrescriptionRecordsPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static factory matching the constructor's parameters and order exactly.
   */
  public static PrescriptionRecordsPresenterFactory create(
      a_2<PrescriptionRecordsModel> modelProvider,
      a_2<PrescriptionRecordsView> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new PrescriptionRecordsPresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
