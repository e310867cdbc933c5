package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionReviewContractModel;
import com.dortano.yn.contract.BlankView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new PrescriptionReviewPresenter on each get(), passing the model and view to the
 * constructor and injecting four fields after it.
 */
public final class PrescriptionReviewPresenter_Factory implements b_2<PrescriptionReviewPresenter> {
  private final a_2<PrescriptionReviewContractModel> modelProvider;

  private final a_2<BlankView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; none is read until get() is called.
   */
  public PrescriptionReviewPresenter_Factory(a_2<PrescriptionReviewContractModel> modelProvider,
      a_2<BlankView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PrescriptionReviewPresenter get() {
    // The constructor gets only the model and view, so the error handler, application, c_2 and f_2
    // are still unset while it runs.
    PrescriptionReviewPresenter instance = new PrescriptionReviewPresenter(modelProvider.get(), viewProvider.get());
    // These calls use the injectM* names that PrescriptionReviewPresenter_MembersInjector
    // declares, not the shorter inject* names the other injectors use.
    PrescriptionReviewPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PrescriptionReviewPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    PrescriptionReviewPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    PrescriptionReviewPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point; it only wraps the providers, so this factory resolves nothing before
   * get().
   */
  public static PrescriptionReviewPresenter_Factory create(a_2<PrescriptionReviewContractModel> modelProvider,
      a_2<BlankView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new PrescriptionReviewPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
