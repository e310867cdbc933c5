/*
 * Supplies SelectCityModel instances to Dagger: get() builds one on the current repository manager
 * and then fills its gson and application fields, so each caller receives a separate, fully
 * populated model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SelectCityModel, like LoginSmsModelFactory: a new instance on each get(), its fields set
 * after the constructor.
 */
public final class SelectCityModelFactory implements Factory<SelectCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public SelectCityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SelectCityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectCityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SelectCityModel get() {
    // Field assignment follows construction, so the model's constructor cannot see gson or
    // application; both are still null there.
    SelectCityModel instance = new SelectCityModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
