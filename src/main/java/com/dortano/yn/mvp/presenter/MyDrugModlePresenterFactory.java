package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DrugModel2;
import com.dortano.yn.contract.DrugModleView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for MyDrugModlePresenter. The constructor takes the model and view; four fields are set
 * afterwards.
 */
public final class MyDrugModlePresenterFactory implements b_2<MyDrugModlePresenter> {
  private final a_2<DrugModel2> modelProvider;

  private final a_2<DrugModleView> serviceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The providers are kept as given and are first called inside get.
   */
  public MyDrugModlePresenterFactory(a_2<DrugModel2> modelProvider,
      a_2<DrugModleView> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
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
   * Returns a new instance on every call. The injected fields are not yet set while the
   * constructor runs.
   */
  @Override
  public MyDrugModlePresenter get() {
    MyDrugModlePresenter instance = new MyDrugModlePresenter(modelProvider.get(), serviceProvider.get());
    MyDrugModlePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyDrugModlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyDrugModlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyDrugModlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that calls the constructor with the same arguments.
   */
  public static MyDrugModlePresenterFactory create(a_2<DrugModel2> modelProvider,
      a_2<DrugModleView> serviceProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MyDrugModlePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
