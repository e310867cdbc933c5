/*
 * Supplies dependency injection with FollowUpManagementModel objects. It keeps three providers
 * and, on each get(), constructs a fresh model from the repository manager, then writes the
 * model's gson and application fields. No instance is cached here, so any sharing or scoping is
 * left to whatever wraps this factory.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FollowUpManagementModel: a new model on each get(), with its gson and application set.
 */
public final class FollowUpManagementModelProvider implements Factory<FollowUpManagementModel> {
  /**
   * Read only inside get(), once per call, so the repository manager is fetched lazily rather than
   * when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowUpManagementModelProvider(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FollowUpManagementModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowUpManagementModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public FollowUpManagementModel get() {
    FollowUpManagementModel instance = new FollowUpManagementModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
