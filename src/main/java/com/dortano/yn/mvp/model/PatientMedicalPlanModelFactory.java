/*
 * Creates a PatientMedicalPlanModel afresh each time get() runs: constructor injection of the
 * repository manager, followed by plain field writes for Gson and Application.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientMedicalPlanModel: a new model on each get(), with its gson and application set.
 */
public final class PatientMedicalPlanModelFactory implements Factory<PatientMedicalPlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientMedicalPlanModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shortcut that only calls the constructor, so a factory made either way behaves the
   * same.
   */
  public static PatientMedicalPlanModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientMedicalPlanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientMedicalPlanModel get() {
    // Nothing is cached here; two get() calls give two distinct models, each with its own call to
    // the manager provider.
    PatientMedicalPlanModel instance = new PatientMedicalPlanModel(repositoryManagerProvider.get());
    // Set only once the constructor is done, so code in the constructor cannot rely on gson or
    // application.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
