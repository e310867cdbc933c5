/*
 * Builds MePresenter objects through Dagger's Factory interface. A DocModel2 model and a DocView2
 * view go to the constructor, and four shared dependencies are then set through
 * MePresenterMembersInjector. The factory holds only providers, so each get() constructs a
 * separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DocModel2;
import com.dortano.yn.contract.DocView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterFactory implements Factory<MePresenter> {
  /**
   * Provider for the DocModel2 given to the constructor; asked again for each presenter.
   */
  private final Provider<DocModel2> modelProvider;

  private final Provider<DocView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the six providers in parameter order and calls none of them.
   */
  public MePresenterFactory(Provider<DocModel2> modelProvider, Provider<DocView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MePresenter get() {
    // Model and view are resolved in argument order before anything else.
    MePresenter instance = new MePresenter(modelProvider.get(), viewProvider.get());
    // Four setter calls after construction; if a provider throws here, the half-built presenter is
    // never returned.
    MePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    MePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory wired exactly as the constructor would wire it.
   */
  public static MePresenterFactory create(Provider<DocModel2> modelProvider,
      Provider<DocView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
