/*
 * Creates FollowUpTypeSelectModel instances for dependency injection. get() draws the repository
 * manager for the constructor, then draws a Gson and an Application and stores them in the new
 * model's fields. Every call yields a distinct object; whether the Gson and Application are shared
 * depends on the providers supplied to create().
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FollowUpTypeSelectModel: a new model on each get(), with its gson and application set.
 */
public final class FollowUpTypeSelectModel_Factory implements Factory<FollowUpTypeSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowUpTypeSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FollowUpTypeSelectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowUpTypeSelectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public FollowUpTypeSelectModel get() {
    // Each provider's get() is called once per model, in the order repository manager, Gson,
    // Application, so a provider that throws stops construction before the later ones run.
    FollowUpTypeSelectModel instance = new FollowUpTypeSelectModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
