package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.SmsModel2;
import com.dortano.yn.contract.SmsView3;
import com.dortano.yn.mvp.model.settingModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This factory has a seventh provider, for settingModel. That value is injected after the four
 * framework fields.
 */
public final class ChangePhonePresenterFactory implements b_2<ChangePhonePresenter> {
  private final a_2<SmsModel2> modelProvider;

  private final a_2<SmsView3> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<settingModel> settingModelProvider;

  /**
   * The settingModel provider comes last. Keep create and the constructor in the same order.
   */
  public ChangePhonePresenterFactory(a_2<SmsModel2> modelProvider,
      a_2<SmsView3> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<settingModel> settingModelProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.settingModelProvider = settingModelProvider;
  }

  /**
   * Creates a new presenter and then fills five fields. settingModel is still null while the
   * constructor runs, so constructor code must not use it.
   */
  @Override
  public ChangePhonePresenter get() {
    ChangePhonePresenter instance = new ChangePhonePresenter(modelProvider.get(), serviceProvider.get());
    ChangePhonePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangePhonePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePhonePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePhonePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChangePhonePresenter_MembersInjector.injectSettingModel(instance, settingModelProvider.get());
    return instance;
  }

  /**
   * Forwards all seven providers to the constructor unchanged.
   */
  public static ChangePhonePresenterFactory create(a_2<SmsModel2> modelProvider,
      a_2<SmsView3> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<settingModel> settingModelProvider) {
    return new ChangePhonePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, settingModelProvider);
  }
}
