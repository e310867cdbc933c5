package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientApplyModel;
import com.dortano.yn.contract.PatientApplyView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates an UnTestPatientPresenter per get() call from a PatientApplyModel and a
 * PatientApplyView.
 */
public final class UnTestPatientPresenterFactory implements b_2<UnTestPatientPresenter> {
  private final a_2<PatientApplyModel> modelProvider;

  private final a_2<PatientApplyView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public UnTestPatientPresenterFactory(a_2<PatientApplyModel> modelProvider,
      a_2<PatientApplyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public UnTestPatientPresenter get() {
    // Model and view are passed in at construction; the four remaining dependencies follow by
    // field injection.
    UnTestPatientPresenter instance =
        new UnTestPatientPresenter(modelProvider.get(), viewProvider.get());
    // Uses UnTestPatientPresenter_MembersInjector; all four assignments happen before return, so
    // callers see a fully wired presenter.
    UnTestPatientPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnTestPatientPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UnTestPatientPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UnTestPatientPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchanged; nothing is checked or resolved at this point.
   */
  public static UnTestPatientPresenterFactory create(a_2<PatientApplyModel> modelProvider,
      a_2<PatientApplyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new UnTestPatientPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
