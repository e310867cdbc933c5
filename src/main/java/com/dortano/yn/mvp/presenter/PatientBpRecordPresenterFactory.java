package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BpRecordsModel2;
import com.dortano.yn.contract.BpRecordsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a PatientBpRecordPresenter per get() call from the model and view providers plus four
 * field dependencies.
 */
public final class PatientBpRecordPresenterFactory implements b_2<PatientBpRecordPresenter> {
  private final a_2<BpRecordsModel2> modelProvider;

  private final a_2<BpRecordsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientBpRecordPresenterFactory(a_2<BpRecordsModel2> modelProvider,
      a_2<BpRecordsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientBpRecordPresenter get() {
    // Model and view are constructor arguments; the error handler, application, image loader and
    // app manager are not available until the lines below run.
    PatientBpRecordPresenter instance =
        new PatientBpRecordPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so code in the presenter constructor that touches
    // these fields would see null.
    PatientBpRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientBpRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientBpRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientBpRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Passes the providers straight to the constructor without checks; a null provider surfaces
   * later as a failure inside get().
   */
  public static PatientBpRecordPresenterFactory create(a_2<BpRecordsModel2> modelProvider,
      a_2<BpRecordsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientBpRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
