/*
 * Supplies HealthServiceModel objects to the injection graph. Each get() makes a new model on a
 * repository manager and then gives it a Gson and an Application through the model's members
 * injector, so construction always precedes field injection.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HealthServiceModelFactory implements Factory<HealthServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HealthServiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HealthServiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HealthServiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A provider that throws stops creation before any model is returned; a provider returning null
   * passes that null on to the constructor or injector.
   */
  @Override
  public HealthServiceModel get() {
    HealthServiceModel instance = new HealthServiceModel(repositoryManagerProvider.get());
    HealthServiceModelMembersInjector.injectGson(instance, gsonProvider.get());
    HealthServiceModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
