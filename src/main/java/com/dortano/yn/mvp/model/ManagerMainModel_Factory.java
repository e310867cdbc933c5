/*
 * Creates ManagerMainModel instances for dependency injection, each built from the repository
 * manager and then given its gson and application, in that order.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ManagerMainModel: a new instance on each get(), built on the repository manager, then
 * given gson and the application.
 */
public final class ManagerMainModel_Factory implements Factory<ManagerMainModel> {
  /**
   * Kept as a provider, so the manager is obtained per get() instead of once when the factory is
   * made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ManagerMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ManagerMainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ManagerMainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ManagerMainModel get() {
    ManagerMainModel instance = new ManagerMainModel(repositoryManagerProvider.get());
    // Direct field writes after the constructor mean the constructor cannot use gson or
    // application, and the fields must be visible within the package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
