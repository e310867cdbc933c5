/*
 * Creates a ChatPatModel per request. get() passes the repository manager to the constructor and
 * afterwards assigns the Gson and Application from their providers to the model's fields, which
 * this class can reach from the same package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ChatPatModel: builds it on the repository manager and hands it the Gson and
 * Application of the component.
 */
public final class ChatPatModelFactory implements Factory<ChatPatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatPatModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Convenience wrapper around the constructor; it returns a new factory each time it is called.
   */
  public static ChatPatModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatPatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ChatPatModel get() {
    ChatPatModel instance = new ChatPatModel(repositoryManagerProvider.get());
    // Written after construction, so nothing the model's constructor does can read this gson
    // value.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
