package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ScoreModel2;
import com.dortano.yn.contract.ScoreResultView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each call to get builds a new presenter. Constructor arguments come first, then four fields are
 * set, all drawn from the providers stored at construction.
 */
public final class ScoreTypePresenterFactory implements b_2<ScoreTypePresenter> {
  private final a_2<ScoreModel2> modelProvider;

  private final a_2<ScoreResultView> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are stored as given. They are only queried later, when get is called.
   */
  public ScoreTypePresenterFactory(a_2<ScoreModel2> modelProvider,
      a_2<ScoreResultView> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor runs before any field is set, so the constructor must not read the error
   * handler, application, image loader or app manager. Every call asks each of the six providers
   * once.
   */
  @Override
  public ScoreTypePresenter get() {
    ScoreTypePresenter instance = new ScoreTypePresenter(modelProvider.get(), serviceProvider.get());
    ScoreTypePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ScoreTypePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ScoreTypePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScoreTypePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method; it only forwards the same six providers to the constructor.
   */
  public static ScoreTypePresenterFactory create(a_2<ScoreModel2> modelProvider,
      a_2<ScoreResultView> serviceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ScoreTypePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
