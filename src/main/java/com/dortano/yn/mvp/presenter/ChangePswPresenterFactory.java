/*
 * Builds ChangePswPresenter objects from eight providers. get() passes an SmsModel and an SmsView
 * to the constructor. It then uses ChangePswPresenterInjector to assign four framework services,
 * plus a LoginSmsModel and a settingModel, to the result. The presenter receives those two models
 * as fields rather than constructor arguments, so they are unset while its constructor runs.
 * create() only forwards its eight arguments to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.SmsModel;
import com.dortano.yn.contract.SmsView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.settingModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a dagger.internal.Factory, this class is itself a javax.inject.Provider of the presenter.
 */
public final class ChangePswPresenterFactory implements Factory<ChangePswPresenter> {
  private final Provider<SmsModel> model;

  private final Provider<SmsView> dataSource;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginSmsModel> loginSmsModelProvider;

  private final Provider<settingModel> settingModelProvider;

  public ChangePswPresenterFactory(Provider<SmsModel> model, Provider<SmsView> dataSource,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<LoginSmsModel> loginSmsModelProvider, Provider<settingModel> settingModelProvider) {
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
    // Each call constructs a new presenter and calls every provider exactly once, so all eight
    // values are whatever those providers return at that moment.
    ChangePswPresenter instance = new ChangePswPresenter(model.get(), dataSource.get());
    ChangePswPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePswPresenterInjector.injectApplication(instance, applicationProvider.get());
    ChangePswPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePswPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The two model fields are set last. Until get() returns, the presenter sees them unset by
    // this factory, and if any earlier provider throws they are never set.
    ChangePswPresenterInjector.injectLoginSmsModel(instance, loginSmsModelProvider.get());
    ChangePswPresenterInjector.injectSettingModel(instance, settingModelProvider.get());
    return instance;
  }

  public static ChangePswPresenterFactory create(Provider<SmsModel> model,
      Provider<SmsView> dataSource, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<LoginSmsModel> loginSmsModelProvider,
      Provider<settingModel> settingModelProvider) {
    // Takes the same parameters in the same order as the constructor and adds no checks.
    return new ChangePswPresenterFactory(model, dataSource, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, loginSmsModelProvider, settingModelProvider);
  }
}
