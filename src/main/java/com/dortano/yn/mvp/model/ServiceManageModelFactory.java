/*
 * Creates ServiceManageModel objects on demand: get() resolves the repository manager, constructs
 * the model with it, then writes the resolved Gson and Application into its fields before
 * returning it.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ServiceManageModel: a new instance on each get(), built on the repository manager, then
 * given gson and the application.
 */
public final class ServiceManageModelFactory implements Factory<ServiceManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unresolved; a provider that fails only surfaces once get() is called.
   */
  public ServiceManageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ServiceManageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ServiceManageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ServiceManageModel get() {
    // A fresh instance every time, so state kept in one ServiceManageModel is not seen through
    // another obtained from this factory.
    ServiceManageModel instance = new ServiceManageModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
