/*
 * Creates an EduModel on each get() call by passing the repository manager to its constructor and
 * then writing the Gson and Application into its fields. All three are resolved from providers at
 * call time rather than when the factory is made.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EduModel, like LoginSmsModelFactory: a new instance on each get(), its fields set
 * after the constructor.
 */
public final class EduModelFactory implements Factory<com.dortano.yn.contract.EduModel2> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EduModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static EduModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EduModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public EduModel get() {
    EduModel instance = new EduModel(repositoryManagerProvider.get());
    // Assigned after construction; the model's constructor runs without this value.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
