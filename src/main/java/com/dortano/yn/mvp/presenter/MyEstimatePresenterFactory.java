package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.EstimateModel;
import com.dortano.yn.contract.EstimateView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces MyEstimatePresenter instances from EstimateModel and EstimateView providers, plus the
 * four shared dependencies.
 */
public final class MyEstimatePresenterFactory implements b_2<MyEstimatePresenter> {
  private final a_2<EstimateModel> model;

  private final a_2<EstimateView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MyEstimatePresenterFactory(a_2<EstimateModel> model,
      a_2<EstimateView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyEstimatePresenter get() {
    // A new presenter is built per call. The model and view are resolved first, then the four
    // fields are filled in.
    MyEstimatePresenter instance = new MyEstimatePresenter(model.get(), dataSource.get());
    // If a field is added to the presenter, it needs an injector call here as well, otherwise it
    // stays null.
    MyEstimatePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyEstimatePresenterInjector.injectApplication(instance, applicationProvider.get());
    MyEstimatePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyEstimatePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards its six providers without change.
   */
  public static MyEstimatePresenterFactory create(a_2<EstimateModel> model,
      a_2<EstimateView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MyEstimatePresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
