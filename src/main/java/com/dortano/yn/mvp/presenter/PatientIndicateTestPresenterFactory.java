package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.IndicatorSettingModel;
import com.dortano.yn.contract.IndicatorDetailView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a PatientIndicateTestPresenter per get() call; the model provider is typed
 * IndicatorSettingModel and the view provider IndicatorDetailView.
 */
public final class PatientIndicateTestPresenterFactory implements b_2<PatientIndicateTestPresenter> {
  private final a_2<IndicatorSettingModel> modelProvider;

  private final a_2<IndicatorDetailView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PatientIndicateTestPresenterFactory(a_2<IndicatorSettingModel> modelProvider,
      a_2<IndicatorDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PatientIndicateTestPresenter get() {
    // Only model and view are present during construction; the remaining four dependencies are
    // assigned by the injector calls below.
    PatientIndicateTestPresenter instance =
        new PatientIndicateTestPresenter(modelProvider.get(), viewProvider.get());
    // Four field injections run after the constructor returns; the instance must not be handed out
    // before they finish, which is why return comes last.
    PatientIndicateTestPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientIndicateTestPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientIndicateTestPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientIndicateTestPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers as given; nothing is resolved until get() is called.
   */
  public static PatientIndicateTestPresenterFactory create(
      a_2<IndicatorSettingModel> modelProvider, a_2<IndicatorDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PatientIndicateTestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
