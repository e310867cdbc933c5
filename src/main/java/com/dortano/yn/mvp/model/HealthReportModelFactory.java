/*
 * Hands out HealthReportModel objects to dependency injection, a new one per get(), built on the
 * repository manager with its gson and application fields written afterwards.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for HealthReportModel: a new model on each get(), with its gson and application set.
 */
public final class HealthReportModelFactory implements Factory<HealthReportModel> {
  /**
   * None of the three providers is called at construction time. Each is called once in every
   * get(), so the factory can be created before the values exist.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HealthReportModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HealthReportModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HealthReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public HealthReportModel get() {
    HealthReportModel instance = new HealthReportModel(repositoryManagerProvider.get());
    // Field writes follow the constructor, so the new model holds gson and application only once
    // get() has run this far.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
