/*
 * Supplies PracticeCertificationPresenter instances through Dagger's Factory. get() obtains a
 * PracticeUploadModel and a PracticeUploadView for the constructor, then
 * PracticeCertificationPresenterMembersInjector fills the error handler, application, image loader
 * and app manager fields. The factory holds nothing but its six providers, so presenters are not
 * cached and each get() returns a fresh one. create is a static wrapper around the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PracticeUploadModel;
import com.dortano.yn.contract.PracticeUploadView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PracticeCertificationPresenterFactory implements Factory<PracticeCertificationPresenter> {
  private final Provider<PracticeUploadModel> modelProvider;

  private final Provider<PracticeUploadView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps providers rather than values, so each get() resolves its dependencies at call time.
   */
  public PracticeCertificationPresenterFactory(Provider<PracticeUploadModel> modelProvider, Provider<PracticeUploadView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PracticeCertificationPresenter get() {
    // The model must come before the view because that is the constructor's parameter order. Their
    // types differ, so a swap would not compile.
    PracticeCertificationPresenter instance = new PracticeCertificationPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters follow the constructor, so nothing the constructor does can see these four
    // values.
    PracticeCertificationPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PracticeCertificationPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PracticeCertificationPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PracticeCertificationPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PracticeCertificationPresenterFactory create(Provider<PracticeUploadModel> modelProvider, Provider<PracticeUploadView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PracticeCertificationPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
