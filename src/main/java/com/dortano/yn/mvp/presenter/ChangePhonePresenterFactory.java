/*
 * Produces ChangePhonePresenter objects. SmsModel2 and SmsView3 values are passed to the
 * constructor. ChangePhonePresenter_MembersInjector then sets five more members, one of them a
 * settingModel. Values are drawn from the seven stored providers only when get() runs, once per
 * provider per call, and every call returns a newly constructed presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.SmsModel2;
import com.dortano.yn.contract.SmsView3;
import com.dortano.yn.mvp.model.settingModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  private final Provider<SmsModel2> modelProvider;

  private final Provider<SmsView3> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Extra dependency beyond the four members common to these presenters; its value is set last in
   * get().
   */
  private final Provider<settingModel> settingModelProvider;

  /**
   * Keeps the providers as given, with no null check, so a missing provider shows up only as a
   * NullPointerException inside get().
   */
  public ChangePhonePresenterFactory(Provider<SmsModel2> modelProvider,
      Provider<SmsView3> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<settingModel> settingModelProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.settingModelProvider = settingModelProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // The model and the SmsView3 value go through the constructor. Everything after this line
    // assigns fields on the already built object, so the constructor sees none of those values.
    ChangePhonePresenter instance = new ChangePhonePresenter(modelProvider.get(), serviceProvider.get());
    ChangePhonePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangePhonePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePhonePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePhonePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // This step is tied to the settingModelProvider parameter of both the constructor and
    // create(). Without this call, nothing in this factory sets that member.
    ChangePhonePresenter_MembersInjector.injectSettingModel(instance, settingModelProvider.get());
    return instance;
  }

  /**
   * Static shortcut over the constructor, taking the same seven providers in the same order.
   */
  public static ChangePhonePresenterFactory create(Provider<SmsModel2> modelProvider,
      Provider<SmsView3> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<settingModel> settingModelProvider) {
    return new ChangePhonePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, settingModelProvider);
  }
}
