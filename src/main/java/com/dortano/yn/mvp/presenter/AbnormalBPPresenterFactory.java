/*
 * Builds AbnormalBPPresenter objects: the constructor or create() stores six providers, and each
 * get() call pulls a model and a view for the presenter's constructor. It then passes the new
 * object to AbnormalBPMembersInjector, which sets the error handler, application, image loader and
 * app manager in that order. Every get() call makes a fresh presenter. Whether two presenters
 * share the same injected objects depends only on what each provider returns.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelContractH;
import com.dortano.yn.contract.view.AbnormalBPView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalBPPresenterFactory implements Factory<AbnormalBPPresenter> {
  /**
   * Providers are stored without checks and are not called until get(), so a null provider fails
   * there with a NullPointerException rather than at construction.
   */
  private final Provider<ModelContractH> modelProvider;
  private final Provider<AbnormalBPView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AbnormalBPPresenterFactory(Provider<ModelContractH> modelProvider,
      Provider<AbnormalBPView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor and keeps no cache, so two calls give two separate factories.
   */
  public static AbnormalBPPresenterFactory create(Provider<ModelContractH> modelProvider,
      Provider<AbnormalBPView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AbnormalBPPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AbnormalBPPresenter get() {
    // Model and view arrive through the constructor, so they are set before any presenter code
    // runs. The four framework objects are set only after the constructor returns and cannot be
    // used inside it.
    AbnormalBPPresenter instance = new AbnormalBPPresenter(modelProvider.get(), viewProvider.get());
    AbnormalBPMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AbnormalBPMembersInjector.injectApplication(instance, applicationProvider.get());
    AbnormalBPMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AbnormalBPMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
