package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ScoreModel;
import com.dortano.yn.contract.ScoresView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ScoreWithDrawRecordPresenter on each get(), with the model and view in the
 * constructor and four fields injected afterwards.
 */
public final class ScoreWithDrawRecordPresenter_Factory implements b_2<ScoreWithDrawRecordPresenter> {
  private final a_2<ScoreModel> modelProvider;

  private final a_2<ScoresView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; each one is read once per get() call.
   */
  public ScoreWithDrawRecordPresenter_Factory(a_2<ScoreModel> modelProvider,
      a_2<ScoresView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public ScoreWithDrawRecordPresenter get() {
    // The four injected fields are still unset while the constructor runs, because they are
    // assigned only on the lines below.
    ScoreWithDrawRecordPresenter instance = new ScoreWithDrawRecordPresenter(modelProvider.get(), viewProvider.get());
    // Injection goes through ScoreWithDrawRecordPresenterInjector, whose methods must accept these
    // argument types.
    ScoreWithDrawRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScoreWithDrawRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    ScoreWithDrawRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScoreWithDrawRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers without resolving them.
   */
  public static ScoreWithDrawRecordPresenter_Factory create(a_2<ScoreModel> modelProvider,
      a_2<ScoresView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ScoreWithDrawRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
