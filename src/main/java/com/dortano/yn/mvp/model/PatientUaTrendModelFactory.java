/*
 * Builds PatientUaTrendModel objects on demand from three providers. The repository manager is
 * fetched and passed to the constructor first; only afterwards are a Gson and an Application
 * fetched and given to the model's members injector. Holding providers rather than values lets
 * each get() obtain current instances.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatientUaTrendModelFactory implements Factory<PatientUaTrendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientUaTrendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers; nothing is resolved here.
   */
  public static PatientUaTrendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
    return new PatientUaTrendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Two calls yield two distinct models; if a provider throws, the partly built model is never
   * returned.
   */
  @Override
  public PatientUaTrendModel get() {
    PatientUaTrendModel instance = new PatientUaTrendModel(repositoryManagerProvider.get());
    PatientUaTrendModelMembersInjector.injectGson(instance, gsonProvider.get());
    PatientUaTrendModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
