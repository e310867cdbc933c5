package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DocModel;
import com.dortano.yn.contract.DocView;
import com.dortano.yn.mvp.model.LoginSmsModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyInfoPresenter; unlike the other factories here, it takes a seventh source, a
 * LoginSmsModel, which is injected as a field. Each call to get() yields a separate presenter.
 */
public final class MyInfoPresenterFactory implements b_2<MyInfoPresenter> {
  private final a_2<DocModel> modelProvider;
  private final a_2<DocView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<LoginSmsModel> loginSmsModelProvider;

  public MyInfoPresenterFactory(a_2<DocModel> modelProvider, a_2<DocView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider,
      a_2<LoginSmsModel> loginSmsModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginSmsModelProvider = loginSmsModelProvider;
  }

  /**
   * Only forwards to the constructor; the LoginSmsModel source comes last, and all seven arguments
   * are positional, so their order must match.
   */
  public static MyInfoPresenterFactory create(a_2<DocModel> modelProvider,
      a_2<DocView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<LoginSmsModel> loginSmsModelProvider) {
    return new MyInfoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, loginSmsModelProvider);
  }

  @Override
  public MyInfoPresenter get() {
    // The model and view are constructor arguments, while the other five values, including the
    // LoginSmsModel, are set afterwards. The constructor therefore must not use any of them.
    MyInfoPresenter instance = new MyInfoPresenter(modelProvider.get(), viewProvider.get());
    MyInfoMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyInfoMembersInjector.injectApplication(instance, applicationProvider.get());
    MyInfoMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyInfoMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The LoginSmsModel is set last, so it is still unset while the four framework fields are
    // being assigned.
    MyInfoMembersInjector.injectLoginSmsModel(instance, loginSmsModelProvider.get());
    return instance;
  }
}
