/*
 * Produces ChatMainPresenter objects backed by a MessageModel and an InquiryView. get() constructs
 * the presenter from those two providers, then sets its error handler, application, image loader
 * and app manager through ChatMainMembersInjector. The six providers are fixed when the factory is
 * made and are read again on every get(). This means later calls see whatever their bindings
 * return at that time, not values captured when the factory was built.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.InquiryView;
import com.dortano.yn.contract.MessageModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatMainPresenterFactory implements Factory<ChatMainPresenter> {
  /**
   * None of the six fields is checked for null; a missing binding shows up as a
   * NullPointerException on the first get().
   */
  private final Provider<MessageModel> modelProvider;
  private final Provider<InquiryView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ChatMainPresenterFactory(Provider<MessageModel> modelProvider,
      Provider<InquiryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Static shortcut for the constructor with identical parameters; it adds no checks or caching.
   */
  public static ChatMainPresenterFactory create(Provider<MessageModel> modelProvider,
      Provider<InquiryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatMainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ChatMainPresenter get() {
    // Constructor injection comes first and member injection second, so the presenter's
    // constructor must not touch errorHandler, application, imageLoader or appManager.
    ChatMainPresenter instance = new ChatMainPresenter(modelProvider.get(), viewProvider.get());
    ChatMainMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChatMainMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatMainMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatMainMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
