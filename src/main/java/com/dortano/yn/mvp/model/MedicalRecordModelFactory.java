/*
 * Hands out MedicalRecordModel instances. Each get() builds a new model around the repository
 * manager from its provider. It then writes gson and application into the model's fields from the
 * two other providers held since construction.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MedicalRecordModel: a new model on each get(), with its gson and application set.
 */
public final class MedicalRecordModelFactory implements Factory<MedicalRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MedicalRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Passes the three providers through unchanged; no provider is called until get().
    return new MedicalRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MedicalRecordModel get() {
    MedicalRecordModel instance = new MedicalRecordModel(repositoryManagerProvider.get());
    // The field writes come after construction, so the model's constructor runs before these two
    // fields are set here. Both fields must stay visible to this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
