/*
 * Creates MedicalSelectModel objects for Dagger, one per get() call. Each is built on a repository
 * manager and then given a Gson and an Application. The three providers are only stored at
 * construction and are first queried in get().
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MedicalSelectModel: a new model on each get(), with its gson and application set.
 */
public final class MedicalSelectModelFactory implements Factory<MedicalSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalSelectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MedicalSelectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same as calling the constructor with these providers.
    return new MedicalSelectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MedicalSelectModel get() {
    // Each provider's get() is called once per model, and the constructor sees none of the values
    // assigned on the next two lines.
    MedicalSelectModel instance = new MedicalSelectModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
