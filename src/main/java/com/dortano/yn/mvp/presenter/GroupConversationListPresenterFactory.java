/*
 * Builds GroupConversationListPresenter instances from seven providers captured at construction.
 * Each get() call fetches a GroupMessageModel and a MessageListView for the constructor. It then
 * pulls an error handler, application, image loader, app manager and a PracticeCertificationModel,
 * and writes each onto the new presenter through GroupConversationListPresenterInjector. No
 * instance is kept, so every call yields a distinct presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.GroupMessageModel;
import com.dortano.yn.contract.MessageListView;
import com.dortano.yn.mvp.model.PracticeCertificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupConversationListPresenterFactory implements Factory<GroupConversationListPresenter> {
  private final Provider<GroupMessageModel> groupConversationApiServiceProvider;

  private final Provider<MessageListView> groupConversationCacheServiceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This is an extra dependency beyond the common four. It is field-injected rather than passed to
   * the constructor, so the constructor cannot see it.
   */
  private final Provider<PracticeCertificationModel> practiceCertificationModelProvider;

  public GroupConversationListPresenterFactory(
      Provider<GroupMessageModel> groupConversationApiServiceProvider,
      Provider<MessageListView> groupConversationCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<PracticeCertificationModel> practiceCertificationModelProvider) {
    this.groupConversationApiServiceProvider = groupConversationApiServiceProvider;
    this.groupConversationCacheServiceProvider = groupConversationCacheServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.practiceCertificationModelProvider = practiceCertificationModelProvider;
  }

  @Override
  public GroupConversationListPresenter get() {
    // Both constructor arguments are resolved before any field is touched; if either provider
    // throws, no injection happens.
    GroupConversationListPresenter instance = new GroupConversationListPresenter(groupConversationApiServiceProvider.get(), groupConversationCacheServiceProvider.get());
    // Injection goes through GroupConversationListPresenterInjector, whose methods assign the
    // presenter's fields directly.
    GroupConversationListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GroupConversationListPresenterInjector.injectApplication(instance, applicationProvider.get());
    GroupConversationListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GroupConversationListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The certification model is injected last, after the four framework fields, so any code that
    // reads it must run after get() returns.
    GroupConversationListPresenterInjector.injectPracticeCertificationModel(instance, practiceCertificationModelProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the seven providers in the same
   * order and calls none of them.
   */
  public static GroupConversationListPresenterFactory create(
      Provider<GroupMessageModel> groupConversationApiServiceProvider,
      Provider<MessageListView> groupConversationCacheServiceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<PracticeCertificationModel> practiceCertificationModelProvider) {
    return new GroupConversationListPresenterFactory(groupConversationApiServiceProvider, groupConversationCacheServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, practiceCertificationModelProvider);
  }
}
