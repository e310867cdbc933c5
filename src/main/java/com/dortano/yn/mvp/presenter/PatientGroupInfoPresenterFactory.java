package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.contract.GroupView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces PatientGroupInfoPresenter instances from GroupModel and GroupView providers, plus four
 * shared dependencies.
 */
public final class PatientGroupInfoPresenterFactory implements b_2<PatientGroupInfoPresenter> {
  private final a_2<GroupModel> model;

  private final a_2<GroupView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientGroupInfoPresenterFactory(a_2<GroupModel> model,
      a_2<GroupView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public PatientGroupInfoPresenter get() {
    // The constructor sees only the model and view. The four injected fields are still unset until
    // the lines below run.
    PatientGroupInfoPresenter instance = new PatientGroupInfoPresenter(model.get(), dataSource.get());
    // Writes the error handler directly into the presenter field. No check is made on the value.
    PatientGroupInfoPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientGroupInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientGroupInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientGroupInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that passes the providers through in constructor order.
   */
  public static PatientGroupInfoPresenterFactory create(a_2<GroupModel> model,
      a_2<GroupView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientGroupInfoPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
