package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.AbnormalIndicatorView2;
import com.dortano.yn.contract.IndicatorUpdateModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds a new AbnormalIndicatorPresenter on every get() call from six providers. It
 * caches nothing, so each call gives a separate presenter.
 */
public final class AbnormalIndicatorPresenter_Factory implements b_2<AbnormalIndicatorPresenter> {
  private final a_2<IndicatorUpdateModel> modelProvider;

  private final a_2<AbnormalIndicatorView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  public AbnormalIndicatorPresenter_Factory(
      a_2<IndicatorUpdateModel> modelProvider,
      a_2<AbnormalIndicatorView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AbnormalIndicatorPresenter get() {
    // The model and view go in through the constructor. The remaining four values are set on
    // fields afterwards, so they are unset while the constructor runs.
    AbnormalIndicatorPresenter instance = new AbnormalIndicatorPresenter(modelProvider.get(), viewProvider.get());
    // Every provider's get() is called once per presenter. A provider that fails here stops
    // construction before anything is returned.
    AbnormalIndicatorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AbnormalIndicatorPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AbnormalIndicatorPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AbnormalIndicatorPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers unchanged and calls none of them until get().
   */
  public static AbnormalIndicatorPresenter_Factory create(
      a_2<IndicatorUpdateModel> modelProvider,
      a_2<AbnormalIndicatorView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new AbnormalIndicatorPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
