package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.InquiryView;
import com.dortano.yn.contract.MessageModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChatMainPresenter from a MessageModel and an InquiryView plus four framework values.
 * Each call to get() yields a separate presenter.
 */
public final class ChatMainPresenterFactory implements b_2<ChatMainPresenter> {
  private final a_2<MessageModel> modelProvider;
  private final a_2<InquiryView> viewProvider;
  private final a_2<RxErrorHandler> rxErrorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public ChatMainPresenterFactory(a_2<MessageModel> modelProvider,
      a_2<InquiryView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only forwards to the constructor; the argument order must match the field order, because all
   * six sources are positional.
   */
  public static ChatMainPresenterFactory create(a_2<MessageModel> modelProvider,
      a_2<InquiryView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ChatMainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ChatMainPresenter get() {
    // The model and view are constructor arguments, while the other four values are set
    // afterwards. The constructor therefore must not read the injected fields, because they are
    // still unset at that point.
    ChatMainPresenter instance = new ChatMainPresenter(modelProvider.get(), viewProvider.get());
    // Each source is asked again on every get(), so any scoping of the injected values is decided
    // by the sources, not here.
    ChatMainMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChatMainMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatMainMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatMainMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
