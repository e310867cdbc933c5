/*
 * Builds GroupManagerPresenter objects for Dagger. A GroupModel2 model and a PatientNodesView view
 * are taken from providers and passed to the constructor; the error handler, application, image
 * loader and app manager follow through GroupManagerPresenterMembersInjector setters. Each get()
 * call returns a newly constructed presenter, and create is a static alias for the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.GroupModel2;
import com.dortano.yn.contract.PatientNodesView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupManagerPresenterFactory implements Factory<GroupManagerPresenter> {
  /**
   * Source of the GroupModel2 model; read freshly each time a presenter is built.
   */
  private final Provider<GroupModel2> modelProvider;

  /**
   * Source of the PatientNodesView that the presenter is constructed with, alongside the model.
   */
  private final Provider<PatientNodesView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unchanged; none are resolved until a presenter is requested.
   */
  public GroupManagerPresenterFactory(Provider<GroupModel2> modelProvider,
      Provider<PatientNodesView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupManagerPresenter get() {
    // Constructor arguments are resolved first, model before view, so a failure in either provider
    // stops get() before any setter runs.
    GroupManagerPresenter instance = new GroupManagerPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in this fixed sequence after construction; each provider is asked once
    // per presenter.
    GroupManagerPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GroupManagerPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    GroupManagerPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    GroupManagerPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments to the constructor in the same order, without validating them.
   */
  public static GroupManagerPresenterFactory create(Provider<GroupModel2> modelProvider,
      Provider<PatientNodesView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
