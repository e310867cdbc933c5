/*
 * Produces MessageNoticePresenter objects for Dagger from a DoctorNoticeModel and
 * DoctorNoticeView, adding four framework services by field injection. The constructor stores the
 * providers. get() constructs the presenter, then assigns the error handler, application, image
 * loader and app manager via MessageNoticePresenterInjector, in that order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DoctorNoticeModel;
import com.dortano.yn.contract.DoctorNoticeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterFactory implements Factory<MessageNoticePresenter> {
  /**
   * The providers are final and set once, so a given factory always draws from the same six
   * sources.
   */
  private final Provider<DoctorNoticeModel> modelProvider;

  private final Provider<DoctorNoticeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageNoticePresenterFactory(Provider<DoctorNoticeModel> modelProvider,
      Provider<DoctorNoticeView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Forwards to the constructor without checks; a null provider only fails once get() calls it.
   */
  public static MessageNoticePresenterFactory create(Provider<DoctorNoticeModel> modelProvider,
      Provider<DoctorNoticeView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageNoticePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MessageNoticePresenter get() {
    // The model and view are fetched before the presenter exists; if either provider throws, no
    // presenter is built.
    MessageNoticePresenter instance = new MessageNoticePresenter(modelProvider.get(), viewProvider.get());
    // The setters need the finished instance, so the constructor runs without these services.
    MessageNoticePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MessageNoticePresenterInjector.injectApplication(instance, applicationProvider.get());
    MessageNoticePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageNoticePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
