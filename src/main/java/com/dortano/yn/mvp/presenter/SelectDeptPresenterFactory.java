package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.contract.HospitalListView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a SelectDeptPresenter per get() call from a HospitalModel and a HospitalListView.
 */
public final class SelectDeptPresenterFactory implements b_2<SelectDeptPresenter> {
  private final a_2<HospitalModel> modelProvider;

  private final a_2<HospitalListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public SelectDeptPresenterFactory(a_2<HospitalModel> modelProvider,
      a_2<HospitalListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public SelectDeptPresenter get() {
    // Construction receives model and view only; the fields below are null while the constructor
    // runs.
    SelectDeptPresenter instance =
        new SelectDeptPresenter(modelProvider.get(), viewProvider.get());
    // Injection goes through SelectDeptPresenter_MembersInjector, and every field is set before
    // the instance is returned.
    SelectDeptPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectDeptPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelectDeptPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectDeptPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them.
   */
  public static SelectDeptPresenterFactory create(a_2<HospitalModel> modelProvider,
      a_2<HospitalListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SelectDeptPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
