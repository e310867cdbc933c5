/*
 * Provides ManagerMeModel objects to dependency injection. get() constructs a new model on the
 * repository manager, then sets its gson and application fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ManagerMeModel: a new instance on each get(), built on the repository manager, then
 * given gson and the application.
 */
public final class ManagerMeModelFactory implements Factory<ManagerMeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; they are called once each in every get(), in the order repository
   * manager, Gson, Application.
   */
  public ManagerMeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ManagerMeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ManagerMeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ManagerMeModel get() {
    ManagerMeModel instance = new ManagerMeModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // Nothing is cached, so every call returns a separate model and any sharing must come from a
    // scope around this factory.
    return instance;
  }
}
