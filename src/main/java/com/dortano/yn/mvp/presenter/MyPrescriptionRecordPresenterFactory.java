package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ModelMarker;
import com.dortano.yn.contract.ViewMarker;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyPrescriptionRecordPresenter from six providers; get() returns a new instance on every
 * call, so any sharing must come from the providers themselves.
 */
public final class MyPrescriptionRecordPresenterFactory implements b_2<MyPrescriptionRecordPresenter> {
  private final a_2<ModelMarker> modelProvider;

  private final a_2<ViewMarker> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MyPrescriptionRecordPresenterFactory(a_2<ModelMarker> modelProvider,
      a_2<ViewMarker> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public MyPrescriptionRecordPresenter get() {
    // Model and view go through the constructor; the other four are set as fields afterwards, so
    // the constructor body cannot read them yet.
    MyPrescriptionRecordPresenter instance =
        new MyPrescriptionRecordPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get(), in this order; the instance is returned only after
    // all four fields are set.
    MyPrescriptionRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPrescriptionRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyPrescriptionRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPrescriptionRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers unchanged; it does no null checks, so a missing
   * provider fails only when get() is called.
   */
  public static MyPrescriptionRecordPresenterFactory create(a_2<ModelMarker> modelProvider,
      a_2<ViewMarker> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MyPrescriptionRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
