/*
 * Each get() yields a fresh PatientWeightRecordModel: the manager from its provider is the
 * constructor argument, and Gson and Application are filled in as fields afterwards.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PatientWeightRecordModel from the repository manager, then sets its gson and application fields.
 */
public final class PatientWeightRecordModel_Factory implements Factory<PatientWeightRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are only stored; none is called until get(), and none is checked for null.
   */
  public PatientWeightRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientWeightRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientWeightRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientWeightRecordModel get() {
    PatientWeightRecordModel instance = new PatientWeightRecordModel(repositoryManagerProvider.get());
    // The model is already constructed here, so its constructor ran with gson and application
    // unset.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The instance is not remembered by the factory; each caller gets its own.
    return instance;
  }
}
