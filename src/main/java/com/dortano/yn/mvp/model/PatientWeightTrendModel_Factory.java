/*
 * Makes a new PatientWeightTrendModel whenever get() is called, with constructor injection of the
 * repository manager followed by field writes of Gson and Application.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PatientWeightTrendModel from the repository manager, then sets its gson and application fields.
 */
public final class PatientWeightTrendModel_Factory implements Factory<PatientWeightTrendModel> {
  /**
   * Kept as a provider so the manager is resolved per get(); whether models share one manager
   * depends on its binding.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientWeightTrendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A static shortcut for the constructor; both routes yield the same kind of factory with the
   * same providers.
   */
  public static PatientWeightTrendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientWeightTrendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientWeightTrendModel get() {
    PatientWeightTrendModel instance = new PatientWeightTrendModel(repositoryManagerProvider.get());
    // These writes go straight to the model's fields, so those fields must be visible from this
    // package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
