package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BloodTrendModel;
import com.dortano.yn.contract.BloodTrendView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PatientBloodTrendPresenter from six providers; each get() call returns a new presenter,
 * with no caching in this class.
 */
public final class PatientBloodTrendPresenterFactory implements b_2<PatientBloodTrendPresenter> {
  private final a_2<BloodTrendModel> modelProvider;

  private final a_2<BloodTrendView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientBloodTrendPresenterFactory(a_2<BloodTrendModel> modelProvider, a_2<BloodTrendView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatientBloodTrendPresenter get() {
    // The model and root view go through the constructor, so they are set before any of the four
    // field setters below run.
    PatientBloodTrendPresenter instance = new PatientBloodTrendPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters fill fields the constructor leaves unset; dropping one leaves that field
    // null on the returned presenter.
    PatientBloodTrendPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PatientBloodTrendPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PatientBloodTrendPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PatientBloodTrendPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; the providers are stored, not called,
   * until get() runs.
   */
  public static PatientBloodTrendPresenterFactory create(a_2<BloodTrendModel> modelProvider, a_2<BloodTrendView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PatientBloodTrendPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
