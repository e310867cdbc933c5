package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientModel;
import com.dortano.yn.contract.PatientView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SystemMsgPresenter from a PatientModel and a PatientView, then sets four fields through
 * SystemMsgPresenterInjector.
 */
public final class SystemMsgPresenterFactory implements b_2<SystemMsgPresenter> {
  private final a_2<PatientModel> modelProvider;

  private final a_2<PatientView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the six sources unchanged; nothing is read from them until get() runs.
   */
  public SystemMsgPresenterFactory(a_2<PatientModel> modelProvider,
      a_2<PatientView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public SystemMsgPresenter get() {
    // Each call reads every source once and returns a new, unshared presenter.
    SystemMsgPresenter instance = new SystemMsgPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run after construction, so these fields are unset while the constructor
    // runs.
    SystemMsgPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SystemMsgPresenterInjector.setApplication(instance, applicationProvider.get());
    SystemMsgPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    // The value from appManagerProvider is passed to setAppManager.
    SystemMsgPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it only forwards its arguments.
   */
  public static SystemMsgPresenterFactory create(a_2<PatientModel> modelProvider,
      a_2<PatientView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SystemMsgPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
