package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.SmsModel;
import com.dortano.yn.contract.SmsView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.settingModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Like the other presenter factories, but this one also fills in two extra model fields,
 * mLoginSmsModel and mSettingModel, on top of the usual four.
 */
public final class ChangePswPresenterFactory implements b_2<ChangePswPresenter> {
  private final a_2<SmsModel> model;

  private final a_2<SmsView> dataSource;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<LoginSmsModel> loginSmsModelProvider;

  private final a_2<settingModel> settingModelProvider;

  /**
   * The eight providers are kept in their parameter order. The last two are typed LoginSmsModel
   * and settingModel and must not be swapped with the constructor's SmsModel.
   */
  public ChangePswPresenterFactory(a_2<SmsModel> model, a_2<SmsView> dataSource,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider,
      a_2<LoginSmsModel> loginSmsModelProvider, a_2<settingModel> settingModelProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginSmsModelProvider = loginSmsModelProvider;
    this.settingModelProvider = settingModelProvider;
  }

  @Override
  public ChangePswPresenter get() {
    // Only the SmsModel and SmsView are constructor arguments. The login and setting models stay
    // null until their injector calls below run.
    ChangePswPresenter instance = new ChangePswPresenter(model.get(), dataSource.get());
    ChangePswPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePswPresenterInjector.injectApplication(instance, applicationProvider.get());
    ChangePswPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePswPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // These two injections have to stay with the others. Without them, code in the presenter that
    // reads mLoginSmsModel or mSettingModel sees null.
    ChangePswPresenterInjector.injectLoginSmsModel(instance, loginSmsModelProvider.get());
    ChangePswPresenterInjector.injectSettingModel(instance, settingModelProvider.get());
    return instance;
  }

  /**
   * Forwards all eight providers unchanged. Any new dependency has to be added here, in the
   * constructor and in get.
   */
  public static ChangePswPresenterFactory create(a_2<SmsModel> model,
      a_2<SmsView> dataSource, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<LoginSmsModel> loginSmsModelProvider,
      a_2<settingModel> settingModelProvider) {
    return new ChangePswPresenterFactory(model, dataSource, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, loginSmsModelProvider, settingModelProvider);
  }
}
