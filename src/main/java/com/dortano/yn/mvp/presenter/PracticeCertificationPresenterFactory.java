package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PracticeUploadModel;
import com.dortano.yn.contract.PracticeUploadView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PracticeCertificationPresenter around the practice upload model and view; each get() call
 * returns a new instance.
 */
public final class PracticeCertificationPresenterFactory implements b_2<PracticeCertificationPresenter> {
  private final a_2<PracticeUploadModel> modelProvider;

  private final a_2<PracticeUploadView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PracticeCertificationPresenterFactory(a_2<PracticeUploadModel> modelProvider, a_2<PracticeUploadView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PracticeCertificationPresenter get() {
    // Constructor arguments come first, so the model and view are available before the setters
    // run.
    PracticeCertificationPresenter instance = new PracticeCertificationPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen after construction, so the constructor must not read the injected
    // fields.
    PracticeCertificationPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PracticeCertificationPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PracticeCertificationPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PracticeCertificationPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; providers are called later, in get().
   */
  public static PracticeCertificationPresenterFactory create(a_2<PracticeUploadModel> modelProvider, a_2<PracticeUploadView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new PracticeCertificationPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
