package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.CommonRequestModel;
import com.dortano.yn.contract.DocInfoView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.PracticeCertificationModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for BaseInfoPresenter that takes eight providers: the constructor's model and view, four
 * shared framework values, and two extra models.
 */
public final class BaseInfoPresenter_Factory implements b_2<BaseInfoPresenter> {
  private final a_2<CommonRequestModel> modelProvider;

  private final a_2<DocInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<PracticeCertificationModel> practiceCertificationModelProvider;

  private final a_2<LoginSmsModel> loginSmsModelProvider;

  public BaseInfoPresenter_Factory(a_2<CommonRequestModel> modelProvider,
      a_2<DocInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<PracticeCertificationModel> practiceCertificationModelProvider,
      a_2<LoginSmsModel> loginSmsModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.practiceCertificationModelProvider = practiceCertificationModelProvider;
    this.loginSmsModelProvider = loginSmsModelProvider;
  }

  @Override
  public BaseInfoPresenter get() {
    // Only the CommonRequestModel and the view are passed to the constructor. The other six values
    // are assigned afterwards, so the constructor must not rely on them.
    BaseInfoPresenter instance = new BaseInfoPresenter(modelProvider.get(), viewProvider.get());
    BaseInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The two extra models are injected last, after the shared framework fields. Each one is a
    // fresh get() from its own provider, once per presenter.
    BaseInfoPresenter_MembersInjector.injectPracticeCertificationModel(instance, practiceCertificationModelProvider.get());
    BaseInfoPresenter_MembersInjector.injectLoginSmsModel(instance, loginSmsModelProvider.get());
    return instance;
  }

  /**
   * Argument order here must match the constructor's parameter order. Each slot is typed, so a
   * swap between differently typed providers fails to compile.
   */
  public static BaseInfoPresenter_Factory create(a_2<CommonRequestModel> modelProvider,
      a_2<DocInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<PracticeCertificationModel> practiceCertificationModelProvider,
      a_2<LoginSmsModel> loginSmsModelProvider) {
    return new BaseInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, practiceCertificationModelProvider, loginSmsModelProvider);
  }
}
