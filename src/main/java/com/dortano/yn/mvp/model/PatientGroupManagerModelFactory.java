/*
 * Supplies patientGroupManagerModel instances: get() constructs one around a repository manager
 * and then assigns its gson and application fields through
 * PatientGroupManagerModelMembersInjector's setters. The produced type is spelled
 * patientGroupManagerModel, starting lowercase, unlike this factory and its injector.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatientGroupManagerModelFactory implements Factory<patientGroupManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientGroupManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> gsonProvider,
                                Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientGroupManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
    return new PatientGroupManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call makes a new model; the two setters write the fields directly, so a null from either
   * provider is stored as is.
   */
  @Override
  public patientGroupManagerModel get() {
    patientGroupManagerModel instance = new patientGroupManagerModel(repositoryManagerProvider.get());
    PatientGroupManagerModelMembersInjector.setGson(instance, gsonProvider.get());
    PatientGroupManagerModelMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }
}
