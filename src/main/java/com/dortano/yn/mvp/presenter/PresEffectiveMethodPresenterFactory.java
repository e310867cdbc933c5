package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionEffectModel;
import com.dortano.yn.contract.PrescriptionEffectView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a PresEffectiveMethodPresenter per get() call, with PrescriptionEffectModel and
 * PrescriptionEffectView as constructor arguments.
 */
public final class PresEffectiveMethodPresenterFactory implements b_2<PresEffectiveMethodPresenter> {
  private final a_2<PrescriptionEffectModel> modelProvider;

  private final a_2<PrescriptionEffectView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PresEffectiveMethodPresenterFactory(a_2<PrescriptionEffectModel> modelProvider,
      a_2<PrescriptionEffectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PresEffectiveMethodPresenter get() {
    // Model and view are fixed at construction; error handler, application, image loader and app
    // manager are set afterwards.
    PresEffectiveMethodPresenter instance =
        new PresEffectiveMethodPresenter(modelProvider.get(), viewProvider.get());
    // Field injection order matches the other factories; all four fields are set before the
    // instance escapes.
    PresEffectiveMethodPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PresEffectiveMethodPresenterInjector.injectApplication(instance, applicationProvider.get());
    PresEffectiveMethodPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PresEffectiveMethodPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the six providers to the constructor unchanged; no provider is consulted here.
   */
  public static PresEffectiveMethodPresenterFactory create(
      a_2<PrescriptionEffectModel> modelProvider,
      a_2<PrescriptionEffectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PresEffectiveMethodPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
