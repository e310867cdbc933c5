/*
 * Makes one new PatientCaseRecordsModel per get() call. The repository manager goes to the
 * constructor, then the Gson and Application are assigned to the model's fields. Each value is
 * fetched from a provider stored at construction.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientCaseRecordsModel: a new model on each get(), with its gson and application set.
 */
public final class PatientCaseRecordsModelFactory implements Factory<PatientCaseRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientCaseRecordsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientCaseRecordsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor; providers are only stored.
    return new PatientCaseRecordsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientCaseRecordsModel get() {
    // Because the field writes follow this call, the model's constructor runs before gson and
    // application are set here.
    PatientCaseRecordsModel instance = new PatientCaseRecordsModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
