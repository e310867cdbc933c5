/*
 * Creates PatientFalloffModel instances for the dependency graph. Construction takes a repository
 * manager from its provider, and the Gson and Application are then passed to the model's members
 * injector. The factory stores only providers, so it can be built before any dependency is
 * available.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatientFalloffModelFactory implements Factory<PatientFalloffModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientFalloffModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Mirrors the constructor exactly and resolves nothing.
   */
  public static PatientFalloffModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
    return new PatientFalloffModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Order matters: the model must exist before its fields can be injected, so constructor code
   * cannot yet use the Gson or Application.
   */
  @Override
  public PatientFalloffModel get() {
    PatientFalloffModel instance = new PatientFalloffModel(repositoryManagerProvider.get());
    PatientFalloffModelMembersInjector.injectGson(instance, gsonProvider.get());
    PatientFalloffModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
