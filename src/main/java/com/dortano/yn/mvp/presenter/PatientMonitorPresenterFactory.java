package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.EmptyModel;
import com.dortano.yn.contract.EmptyView;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientMonitorPresenter from an EmptyModel and an EmptyView given to the constructor,
 * plus four dependencies set on fields afterwards.
 */
public final class PatientMonitorPresenterFactory implements b_2<PatientMonitorPresenter> {
  private final a_2<EmptyModel> modelProvider;

  private final a_2<EmptyView> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Stores the providers only. Nothing is resolved at construction time.
   */
  public PatientMonitorPresenterFactory(
      a_2<EmptyModel> modelProvider,
      a_2<EmptyView> dataModelProvider,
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
   * Each call creates a fresh presenter and calls every provider's get() once for it.
   */
  @Override
  public PatientMonitorPresenter get() {
    PatientMonitorPresenter instance =
        new PatientMonitorPresenter(modelProvider.get(), dataModelProvider.get());
    // Runs after the constructor, so the constructor cannot use the error handler, application,
    // c_2 or f_2.
    PatientMonitorPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PatientMonitorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientMonitorPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PatientMonitorPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The parameter order must match it, because providers of
   * the same type would be swapped silently.
   */
  public static PatientMonitorPresenterFactory create(
      a_2<EmptyModel> modelProvider,
      a_2<EmptyView> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new PatientMonitorPresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
