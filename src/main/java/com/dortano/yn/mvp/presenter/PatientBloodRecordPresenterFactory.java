package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BloodModel;
import com.dortano.yn.contract.BloodView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientBloodRecordPresenter from six sources held as fields; nothing is cached, so each
 * get() yields a new presenter.
 */
public final class PatientBloodRecordPresenterFactory implements b_2<PatientBloodRecordPresenter> {
  private final a_2<BloodModel> modelProvider;

  private final a_2<BloodView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the six sources as given, with no null check; a null one only fails later, when get()
   * calls it.
   */
  public PatientBloodRecordPresenterFactory(a_2<BloodModel> modelProvider,
      a_2<BloodView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PatientBloodRecordPresenter get() {
    // The model and view go through the constructor, so they are set before any presenter code
    // runs.
    PatientBloodRecordPresenter instance = new PatientBloodRecordPresenter(modelProvider.get(), viewProvider.get());
    // The next four values are set only after the constructor returns, so the constructor must not
    // read them.
    PatientBloodRecordMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PatientBloodRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientBloodRecordMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // The source held as appManagerProvider is passed to the setter named injectDataCache.
    PatientBloodRecordMembersInjector.injectDataCache(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; the arguments are kept in the same order.
   */
  public static PatientBloodRecordPresenterFactory create(a_2<BloodModel> modelProvider,
      a_2<BloodView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientBloodRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
