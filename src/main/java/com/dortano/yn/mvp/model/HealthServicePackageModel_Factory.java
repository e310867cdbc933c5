/*
 * Builds HealthServicePackageModel objects for dependency injection. get() passes the repository
 * manager into the constructor, then sets the gson and application fields from their providers. No
 * result is cached, so two calls give two models.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for HealthServicePackageModel: a new instance on each get(), its fields set
 * after the constructor.
 */
public final class HealthServicePackageModel_Factory implements Factory<HealthServicePackageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HealthServicePackageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static twin of the constructor, storing the same three providers.
   */
  public static HealthServicePackageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HealthServicePackageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public HealthServicePackageModel get() {
    // If any provider throws, get() throws too and no partly filled model is returned, since the
    // instance escapes only at the return.
    HealthServicePackageModel instance = new HealthServicePackageModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
