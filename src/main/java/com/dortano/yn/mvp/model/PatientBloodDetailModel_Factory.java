/*
 * Builds PatientBloodDetailModel for Dagger. get() asks the stored providers for a repository
 * manager, a Gson and an Application. It hands the manager to the model's constructor and sets the
 * other two on the new object.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientBloodDetailModel: a new model on each get(), with its gson and application set.
 */
public final class PatientBloodDetailModel_Factory implements Factory<PatientBloodDetailModel> {
  /**
   * Kept from construction and first called inside get(), so it is queried per call, not when the
   * factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientBloodDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientBloodDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientBloodDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientBloodDetailModel get() {
    PatientBloodDetailModel instance = new PatientBloodDetailModel(repositoryManagerProvider.get());
    // Assigned after the constructor returns, so the model cannot use it during construction.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
