package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ScoreQueryApi;
import com.dortano.yn.contract.ScoresView2;

import c.b.b_2;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ScoreToRecordPresenter with a ScoreQueryApi and a ScoresView2 through the constructor,
 * and four dependencies set on fields afterwards.
 */
public final class ScoreToRecordPresenterFactory implements b_2<ScoreToRecordPresenter> {
  private final a_2<ScoreQueryApi> modelProvider;

  private final a_2<ScoresView2> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Only stores the providers. Resolution waits for get().
   */
  public ScoreToRecordPresenterFactory(
      a_2<ScoreQueryApi> modelProvider,
      a_2<ScoresView2> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Creates a new presenter each call and asks every provider again.
   */
  @Override
  public ScoreToRecordPresenter get() {
    ScoreToRecordPresenter instance =
        new ScoreToRecordPresenter(modelProvider.get(), dataModelProvider.get());
    // Runs after construction using ScoreToRecordPresenterInjector, so the constructor sees these
    // fields unset.
    ScoreToRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScoreToRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    ScoreToRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ScoreToRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same parameters and order as the constructor. Providers of the same type can be swapped
   * without a compile error.
   */
  public static ScoreToRecordPresenterFactory create(
      a_2<ScoreQueryApi> modelProvider,
      a_2<ScoresView2> dataModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new ScoreToRecordPresenterFactory(
        modelProvider,
        dataModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }
}
