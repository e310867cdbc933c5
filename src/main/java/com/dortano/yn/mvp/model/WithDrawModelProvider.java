/*
 * Supplies WithDrawModel objects through Dagger's Factory interface: get() constructs one from the
 * repository manager, then places Gson and Application into its fields, creating a new model on
 * every call.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for WithDrawModel: a new instance on each get(), built on the repository manager, then
 * given gson and the application.
 */
public final class WithDrawModelProvider implements Factory<WithDrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only records the providers; each is queried inside get().
   */
  public WithDrawModelProvider(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WithDrawModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WithDrawModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WithDrawModel get() {
    // The field writes rely on the model's gson and application being visible from this package.
    WithDrawModel instance = new WithDrawModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
