/*
 * Creates one PresEffectiveMethodModel per get(): the repository manager goes into the
 * constructor, and Gson and Application are then set as fields from their providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PresEffectiveMethodModel: a new model on each get(), with its gson and application set.
 */
public final class PresEffectiveMethodModelFactory implements Factory<PresEffectiveMethodModel> {
  /**
   * Asked once per get() rather than once for the factory, so the provider's binding decides
   * whether models share a manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PresEffectiveMethodModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the constructor; no validation or caching is added.
   */
  public static PresEffectiveMethodModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PresEffectiveMethodModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PresEffectiveMethodModel get() {
    PresEffectiveMethodModel instance = new PresEffectiveMethodModel(repositoryManagerProvider.get());
    // Set after construction, so the model's constructor sees these fields as null.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
