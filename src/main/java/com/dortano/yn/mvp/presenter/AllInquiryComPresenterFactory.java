/*
 * Creates a new AllInquiryComPresenter on each get() call, wired to an InquiryComModel and an
 * AllInquiryComView taken from the stored providers. After construction,
 * AllInquiryComMembersInjector fills in the RxErrorHandler, Application, ImageLoader and
 * AppManager, one call per dependency. The factory holds only providers and no presenter, so it
 * keeps no state between calls. Any sharing of dependencies comes from how the providers
 * themselves are bound.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.model.InquiryComModel;
import com.dortano.yn.contract.mvp.AllInquiryComView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllInquiryComPresenterFactory implements Factory<AllInquiryComPresenter> {
  /**
   * Each provider is called once per get(), so a provider that builds a new object gives each
   * presenter its own copy.
   */
  private final Provider<InquiryComModel> modelProvider;
  private final Provider<AllInquiryComView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AllInquiryComPresenterFactory(Provider<InquiryComModel> modelProvider,
      Provider<AllInquiryComView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AllInquiryComPresenterFactory create(Provider<InquiryComModel> modelProvider,
      Provider<AllInquiryComView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor directly; the argument order must match the field order,
    // since every parameter is a Provider and a swap of two with the same type would not be
    // caught.
    return new AllInquiryComPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AllInquiryComPresenter get() {
    // The presenter is created before member injection, so its constructor sees only the model and
    // view, and the other four fields are still unset at that point.
    AllInquiryComPresenter instance = new AllInquiryComPresenter(modelProvider.get(), viewProvider.get());
    AllInquiryComMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AllInquiryComMembersInjector.injectApplication(instance, applicationProvider.get());
    AllInquiryComMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllInquiryComMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
