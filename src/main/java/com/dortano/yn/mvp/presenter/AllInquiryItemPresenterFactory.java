/*
 * Builds AllInquiryItemPresenter instances for Dagger. The seven providers are stored at
 * construction. Each get() call pulls a PracticeModel and an InquiryResponseView for the
 * constructor, then pulls the other five dependencies and writes them onto the new presenter
 * through AllInquiryItemPresenterInjector. Nothing is cached here, so every get() returns a fresh
 * presenter; whether the dependencies themselves are shared depends on the providers passed in.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.InquiryResponseView;
import com.dortano.yn.contract.PracticeModel;
import com.dortano.yn.mvp.model.InquiryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllInquiryItemPresenterFactory implements Factory<AllInquiryItemPresenter> {
  private final Provider<PracticeModel> inquiryApiServiceProvider;

  private final Provider<InquiryResponseView> inquiryCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InquiryModel> inquiryModelProvider;

  public AllInquiryItemPresenterFactory(
      Provider<PracticeModel> inquiryApiServiceProvider,
      Provider<InquiryResponseView> inquiryCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<InquiryModel> inquiryModelProvider) {
    this.inquiryApiServiceProvider = inquiryApiServiceProvider;
    this.inquiryCacheServiceProvider = inquiryCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.inquiryModelProvider = inquiryModelProvider;
  }

  @Override
  public AllInquiryItemPresenter get() {
    // Constructor arguments are resolved first, so this factory has not yet set any of the five
    // injected fields while the constructor runs, and the constructor cannot rely on them.
    AllInquiryItemPresenter instance = new AllInquiryItemPresenter(inquiryApiServiceProvider.get(), inquiryCacheServiceProvider.get());
    // Field injection follows a fixed order: error handler, application, image loader, app
    // manager, then inquiry model. If any provider throws, the instance is never returned.
    AllInquiryItemPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AllInquiryItemPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllInquiryItemPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllInquiryItemPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    AllInquiryItemPresenterInjector.injectInquiryModel(instance, inquiryModelProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that stores the same seven providers unchanged; no
   * provider is called until get().
   */
  public static AllInquiryItemPresenterFactory create(
      Provider<PracticeModel> inquiryApiServiceProvider,
      Provider<InquiryResponseView> inquiryCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<InquiryModel> inquiryModelProvider) {
    return new AllInquiryItemPresenterFactory(inquiryApiServiceProvider, inquiryCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, inquiryModelProvider);
  }
}
