/*
 * Supplies MedicalNamesModel objects to Dagger. The constructor stores three providers. Each get()
 * asks them for a repository manager, a Gson and an Application, builds the model on the manager
 * and assigns the other two to its fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MedicalNamesModel: a new model on each get(), with its gson and application set.
 */
public final class MedicalNamesModelFactory implements Factory<MedicalNamesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalNamesModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MedicalNamesModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Static entry that only forwards the same three providers to the constructor.
    return new MedicalNamesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MedicalNamesModel get() {
    // Runs the model's constructor before gson and application are assigned below, so that
    // constructor cannot see them.
    MedicalNamesModel instance = new MedicalNamesModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
