/*
 * Hands out a new PatientMedicalRecordModel per get(): the repository manager from its provider is
 * the constructor argument, and Gson and Application are assigned to fields afterwards.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientMedicalRecordModel: a new model on each get(), with its gson and application set.
 */
public final class PatientMedicalRecordModelFactory implements Factory<PatientMedicalRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory costs no
   * lookup.
   */
  public PatientMedicalRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientMedicalRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientMedicalRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientMedicalRecordModel get() {
    PatientMedicalRecordModel instance = new PatientMedicalRecordModel(repositoryManagerProvider.get());
    // These direct writes need the model's gson and application fields to be reachable from this
    // package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The returned model is not kept, so each caller gets its own instance.
    return instance;
  }
}
