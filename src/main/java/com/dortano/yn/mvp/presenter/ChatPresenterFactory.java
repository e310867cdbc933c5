/*
 * Produces ChatPresenter objects for Dagger. Each get() call builds the presenter from an
 * ImGroupModel and an ImGroupView, then passes five more dependencies, one at a time, to
 * ChatPresenterMembersInjector setters. Unlike the factories that take six providers, this one
 * also carries a SystemMsgModel provider, so both the constructor and create take seven arguments.
 * A fresh presenter comes back on each call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ImGroupModel;
import com.dortano.yn.contract.ImGroupView;
import com.dortano.yn.mvp.model.SystemMsgModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  /**
   * Supplies the ImGroupModel given to the presenter's constructor; called once for each presenter
   * built.
   */
  private final Provider<ImGroupModel> modelProvider;

  private final Provider<ImGroupView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Extra provider beyond the usual six; its value is handed to the presenter through a setter,
   * not the constructor.
   */
  private final Provider<SystemMsgModel> systemMsgModelProvider;

  /**
   * Argument order must match the order used in create, since both pass providers positionally and
   * several share generic shapes.
   */
  public ChatPresenterFactory(Provider<ImGroupModel> modelProvider,
      Provider<ImGroupView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SystemMsgModel> systemMsgModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.systemMsgModelProvider = systemMsgModelProvider;
  }

  @Override
  public ChatPresenter get() {
    // Only the model and view go through the constructor; everything else, including the
    // SystemMsgModel, is set afterwards.
    ChatPresenter instance = new ChatPresenter(modelProvider.get(), viewProvider.get());
    // Setters run in declaration order, with the SystemMsgModel last; a presenter observed before
    // get() returns would still lack these values.
    ChatPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ChatPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ChatPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ChatPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    ChatPresenterMembersInjector.setSystemMsgModel(instance, systemMsgModelProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards all seven providers to the constructor in the same order.
   */
  public static ChatPresenterFactory create(Provider<ImGroupModel> modelProvider,
      Provider<ImGroupView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SystemMsgModel> systemMsgModelProvider) {
    return new ChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, systemMsgModelProvider);
  }
}
