/*
 * Creates IMGroupInfoPresenter instances for Dagger. Each get() call takes an IMGroupModel2 and an
 * IMGroupView2 for the constructor, then sets four common dependencies through
 * IMGroupInfoPresenterMembersInjector in a fixed order. The six providers are captured once at
 * construction and reused for every presenter built.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.IMGroupModel2;
import com.dortano.yn.contract.IMGroupView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMGroupInfoPresenterFactory implements Factory<IMGroupInfoPresenter> {
  /**
   * Provider of the IMGroupModel2 passed to the presenter's constructor; it is called on each
   * get().
   */
  private final Provider<IMGroupModel2> modelProvider;

  private final Provider<IMGroupView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; no dependency is created until get() is called.
   */
  public IMGroupInfoPresenterFactory(Provider<IMGroupModel2> modelProvider,
      Provider<IMGroupView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public IMGroupInfoPresenter get() {
    // The model and view are the only values present while the constructor runs.
    IMGroupInfoPresenter instance = new IMGroupInfoPresenter(modelProvider.get(), viewProvider.get());
    // Setters follow construction, ending with the app manager; code depending on these fields
    // must run after get() returns.
    IMGroupInfoPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    IMGroupInfoPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    IMGroupInfoPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    IMGroupInfoPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it returns a new factory, not a presenter.
   */
  public static IMGroupInfoPresenterFactory create(Provider<IMGroupModel2> modelProvider,
      Provider<IMGroupView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IMGroupInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
