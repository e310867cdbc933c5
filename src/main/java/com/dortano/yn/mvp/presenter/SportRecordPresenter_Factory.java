package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.SportModel;
import com.dortano.yn.contract.SportView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new SportRecordPresenter on each get(), with the model and view in the constructor and
 * four fields injected afterwards.
 */
public final class SportRecordPresenter_Factory implements b_2<SportRecordPresenter> {
  private final a_2<SportModel> modelProvider;

  private final a_2<SportView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; each one is read once per get() call.
   */
  public SportRecordPresenter_Factory(a_2<SportModel> modelProvider,
      a_2<SportView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public SportRecordPresenter get() {
    // The four injected fields are still unset while the constructor runs, because they are
    // assigned only on the lines below.
    SportRecordPresenter instance = new SportRecordPresenter(modelProvider.get(), viewProvider.get());
    // Injection goes through SportRecordPresenterInjector, whose methods must accept these
    // argument types.
    SportRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SportRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    SportRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SportRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers without resolving them.
   */
  public static SportRecordPresenter_Factory create(a_2<SportModel> modelProvider,
      a_2<SportView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SportRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
