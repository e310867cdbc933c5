/*
 * Builds BaseInfoPresenter objects. get() constructs one from the CommonRequestModel and
 * DocInfoView providers, then BaseInfoPresenter_MembersInjector fills six fields: the four shared
 * framework dependencies plus a PracticeCertificationModel and a LoginSmsModel. The presenter thus
 * works with three models, but only the CommonRequestModel arrives through its constructor. The
 * eight providers are kept for the factory's life and asked for values on each get().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.CommonRequestModel;
import com.dortano.yn.contract.DocInfoView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.PracticeCertificationModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseInfoPresenter_Factory implements Factory<BaseInfoPresenter> {
  private final Provider<CommonRequestModel> modelProvider;

  private final Provider<DocInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Unlike the first model, this one is delivered by field injection after construction, so it is
   * absent while the presenter's constructor runs.
   */
  private final Provider<PracticeCertificationModel> practiceCertificationModelProvider;

  /**
   * This is the second field-injected model. It is the last parameter of the constructor and of
   * create, so callers pass it after practiceCertificationModelProvider.
   */
  private final Provider<LoginSmsModel> loginSmsModelProvider;

  public BaseInfoPresenter_Factory(Provider<CommonRequestModel> modelProvider,
      Provider<DocInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PracticeCertificationModel> practiceCertificationModelProvider,
      Provider<LoginSmsModel> loginSmsModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.practiceCertificationModelProvider = practiceCertificationModelProvider;
    this.loginSmsModelProvider = loginSmsModelProvider;
  }

  @Override
  public BaseInfoPresenter get() {
    // Creates a fresh presenter per call. From here on, eight provider get() calls happen per
    // presenter: two in this line and six below.
    BaseInfoPresenter instance = new BaseInfoPresenter(modelProvider.get(), viewProvider.get());
    BaseInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The two extra models are injected after the framework fields. Both injector methods are
    // plain assignments, so their order relative to each other does not change the result.
    BaseInfoPresenter_MembersInjector.injectPracticeCertificationModel(instance, practiceCertificationModelProvider.get());
    BaseInfoPresenter_MembersInjector.injectLoginSmsModel(instance, loginSmsModelProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor exactly. All eight provider types differ, so passing two providers in
   * the wrong order fails to compile.
   */
  public static BaseInfoPresenter_Factory create(Provider<CommonRequestModel> modelProvider,
      Provider<DocInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PracticeCertificationModel> practiceCertificationModelProvider,
      Provider<LoginSmsModel> loginSmsModelProvider) {
    return new BaseInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, practiceCertificationModelProvider, loginSmsModelProvider);
  }
}
