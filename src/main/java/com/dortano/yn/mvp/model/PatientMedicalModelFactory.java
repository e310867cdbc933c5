/*
 * Produces a separate PatientMedicalModel per get() call, passing the repository manager to its
 * constructor and then filling the gson and application fields from their providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientMedicalModel: a new model on each get(), with its gson and application set.
 */
public final class PatientMedicalModelFactory implements Factory<PatientMedicalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the three providers exactly as passed, with no null checks; a null provider only fails
   * later, inside get().
   */
  public PatientMedicalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientMedicalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientMedicalModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientMedicalModel get() {
    PatientMedicalModel instance = new PatientMedicalModel(repositoryManagerProvider.get());
    // The providers are asked in a fixed order: manager, then Gson, then Application. If one
    // throws, the half-built local model is dropped and nothing is returned.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
