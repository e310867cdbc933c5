package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.base.PatientEducateModel;
import com.dortano.yn.contract.base.PatientEducateView;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientEducatePresenter: the model and view go through the constructor, and the error
 * handler, application, c_2 and f_2 are set on fields afterwards.
 */
public final class PatientEducatePresenterFactory implements b_2<PatientEducatePresenter> {
  private final a_2<PatientEducateModel> modelProvider;

  private final a_2<PatientEducateView> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Only keeps the providers. No dependency is created until get() is called.
   */
  public PatientEducatePresenterFactory(
      a_2<PatientEducateModel> modelProvider,
      a_2<PatientEducateView> dataModelProvider,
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
   * Returns a new presenter on every call and asks each provider again. Sharing across calls is
   * decided by the providers, not here.
   */
  @Override
  public PatientEducatePresenter get() {
    PatientEducatePresenter instance =
        new PatientEducatePresenter(modelProvider.get(), dataModelProvider.get());
    // Field injection happens after construction, so these values are unset while the
    // PatientEducatePresenter constructor runs.
    PatientEducatePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PatientEducatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientEducatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PatientEducatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same parameters and order as the constructor. The two generic providers of the same type can
   * be swapped without a compile error.
   */
  public static PatientEducatePresenterFactory create(
      a_2<PatientEducateModel> modelProvider,
      a_2<PatientEducateView> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new PatientEducatePresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
