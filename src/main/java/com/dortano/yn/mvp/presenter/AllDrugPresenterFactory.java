package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DrugModel;
import com.dortano.yn.contract.DrugView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AllDrugPresenter from six providers. The class is final and keeps only providers, so
 * each instance it returns is resolved fresh at the moment get is called.
 */
public final class AllDrugPresenterFactory implements b_2<AllDrugPresenter> {
  private final a_2<DrugModel> model;

  private final a_2<DrugView> dataSource;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public AllDrugPresenterFactory(a_2<DrugModel> model, a_2<DrugView> dataSource,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.model = model;
    this.dataSource = dataSource;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllDrugPresenter get() {
    // The model and view go through the constructor, so they are present before any field
    // injection runs. The remaining four are set on the instance afterwards.
    AllDrugPresenter instance = new AllDrugPresenter(model.get(), dataSource.get());
    // Each provider's get is called once per presenter, so a provider that does not cache hands
    // every presenter its own object.
    AllDrugPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AllDrugPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllDrugPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllDrugPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor. The argument order must match the
   * constructor exactly, because several parameters share a type.
   */
  public static AllDrugPresenterFactory create(a_2<DrugModel> model,
      a_2<DrugView> dataSource, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AllDrugPresenterFactory(model, dataSource, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
