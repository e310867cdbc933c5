/*
 * Creates PatientBloodTrendModel instances for injection. Each get() fetches a repository manager
 * and constructs a new model with it. It then writes a Gson and an Application into the model's
 * fields from the other two stored providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientBloodTrendModel: a new model on each get(), with its gson and application set.
 */
public final class PatientBloodTrendModel_Factory implements Factory<PatientBloodTrendModel> {
  /**
   * Its manager is the only value the model's constructor receives.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientBloodTrendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientBloodTrendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same result as the constructor; no value is fetched until get().
    return new PatientBloodTrendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientBloodTrendModel get() {
    // Construction precedes the two field writes, so those values cannot be read inside the
    // model's constructor.
    PatientBloodTrendModel instance = new PatientBloodTrendModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
