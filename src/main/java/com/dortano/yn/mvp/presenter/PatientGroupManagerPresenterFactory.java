package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BaseCommonView;
import com.dortano.yn.contract.CommonModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PatientGroupManagerPresenter on each get() call; no instance is kept or reused between
 * calls.
 */
public final class PatientGroupManagerPresenterFactory implements b_2<PatientGroupManagerPresenter> {
  private final a_2<CommonModel> modelProvider;

  private final a_2<BaseCommonView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the six sources unchanged; nothing is read from them until get() runs.
   */
  public PatientGroupManagerPresenterFactory(a_2<CommonModel> modelProvider,
      a_2<BaseCommonView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PatientGroupManagerPresenter get() {
    // Model and view are the only constructor arguments, read in that order, once per get() call.
    PatientGroupManagerPresenter instance = new PatientGroupManagerPresenter(modelProvider.get(), viewProvider.get());
    // The remaining four values are assigned after construction, so they are still unset while the
    // constructor runs.
    PatientGroupManagerMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PatientGroupManagerMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientGroupManagerMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // appManagerProvider feeds injectDataCache, which writes the presenter's dataCache field.
    PatientGroupManagerMembersInjector.injectDataCache(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six arguments in the same order.
   */
  public static PatientGroupManagerPresenterFactory create(a_2<CommonModel> modelProvider,
      a_2<BaseCommonView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PatientGroupManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
