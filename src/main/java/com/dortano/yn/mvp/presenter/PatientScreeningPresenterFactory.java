package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ScreeningRecordsModel;
import com.dortano.yn.contract.ScreeningRecordsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a PatientScreeningPresenter per get() call, wiring ScreeningRecordsModel and
 * ScreeningRecordsView through the constructor.
 */
public final class PatientScreeningPresenterFactory implements b_2<PatientScreeningPresenter> {
  private final a_2<ScreeningRecordsModel> modelProvider;

  private final a_2<ScreeningRecordsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientScreeningPresenterFactory(a_2<ScreeningRecordsModel> modelProvider,
      a_2<ScreeningRecordsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PatientScreeningPresenter get() {
    // The constructor sees only model and view; the other dependencies stay null until the
    // injector calls below.
    PatientScreeningPresenter instance =
        new PatientScreeningPresenter(modelProvider.get(), viewProvider.get());
    // Each call pulls a fresh value from its provider; whether the same object is shared depends
    // on the provider, not on this factory.
    PatientScreeningPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientScreeningPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientScreeningPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientScreeningPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving or checking them; errors from a bad provider appear
   * only in get().
   */
  public static PatientScreeningPresenterFactory create(
      a_2<ScreeningRecordsModel> modelProvider,
      a_2<ScreeningRecordsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientScreeningPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
