/*
 * Creates PatAttrListPresenter objects. get() passes values from the model and view providers to
 * the constructor, then fetches an error handler, application, ImageLoader and AppManager and
 * writes each into the presenter through PatAttrListPresenterMembersInjector. The six providers
 * are stored once and reused by every get() call, and each call builds a new presenter and asks
 * each provider exactly once.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatAttrApi;
import com.dortano.yn.contract.PatAttrView2;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory so that a component can call get() whenever it needs a
 * PatAttrListPresenter.
 */
public final class PatAttrListPresenterFactory implements Factory<PatAttrListPresenter> {
  private final Provider<PatAttrApi> modelProvider;

  private final Provider<PatAttrView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatAttrListPresenterFactory(
      Provider<PatAttrApi> modelProvider,
      Provider<PatAttrView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PatAttrListPresenter get() {
    // The model provider is queried before the view provider because Java evaluates arguments left
    // to right.
    PatAttrListPresenter instance =
        new PatAttrListPresenter(modelProvider.get(), viewProvider.get());
    // The four fields are set after the constructor returns, so the presenter constructor cannot
    // read them.
    PatAttrListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatAttrListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatAttrListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatAttrListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. A null provider is accepted here and only
   * fails with NullPointerException when get() uses it.
   */
  public static PatAttrListPresenterFactory create(
      Provider<PatAttrApi> modelProvider,
      Provider<PatAttrView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatAttrListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
