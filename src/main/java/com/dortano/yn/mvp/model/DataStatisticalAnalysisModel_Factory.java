/*
 * Creates a DataStatisticalAnalysisModel for each get() call. The repository manager is passed to
 * its constructor, then the Gson and Application are resolved from their providers and written
 * into the model's fields, in that order, before the model is returned.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DataStatisticalAnalysisModel, like LoginSmsModelFactory: a new instance on each get(), its fields set
 * after the constructor.
 */
public final class DataStatisticalAnalysisModel_Factory implements Factory<com.dortano.yn.contract.DoctorStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the three providers for later; none is resolved while the factory itself is being built.
   */
  public DataStatisticalAnalysisModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shortcut for the constructor, taking the same three providers in the same order.
   */
  public static DataStatisticalAnalysisModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataStatisticalAnalysisModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public DataStatisticalAnalysisModel get() {
    // The constructor runs first, since gson and application can only be assigned to an object
    // that already exists.
    DataStatisticalAnalysisModel instance = new DataStatisticalAnalysisModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
