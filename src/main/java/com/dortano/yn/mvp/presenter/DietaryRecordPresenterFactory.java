package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DietaryModel;
import com.dortano.yn.contract.DietaryView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces DietaryRecordPresenter instances. A new one is built on every get call, and no instance
 * is cached in this class.
 */
public final class DietaryRecordPresenterFactory implements b_2<DietaryRecordPresenter> {
  private final a_2<DietaryModel> model;

  private final a_2<DietaryView> dataSource;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public DietaryRecordPresenterFactory(a_2<DietaryModel> model,
      a_2<DietaryView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
  public DietaryRecordPresenter get() {
    // The constructor receives the model and view. Fields on the instance are only complete after
    // the four injector calls that follow.
    DietaryRecordPresenter instance = new DietaryRecordPresenter(model.get(), dataSource.get());
    // The injector method here is named injectRxErrorHandler, not injectErrorHandler, so it must
    // match the name in DietaryRecordPresenterInjector.
    DietaryRecordPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DietaryRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    DietaryRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DietaryRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor with the same six providers, passed in the same order.
   */
  public static DietaryRecordPresenterFactory create(a_2<DietaryModel> model,
      a_2<DietaryView> dataSource, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new DietaryRecordPresenterFactory(model, dataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
