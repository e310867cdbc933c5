/*
 * Supplies ChangePswModel instances to Dagger. The constructor gets the repository manager from
 * its provider, and the Gson and Application members are filled in afterwards through
 * ChangePswModelMembersInjector. No instance is kept, so every get() builds a fresh one.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePswModelFactory implements Factory<ChangePswModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePswModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePswModel get() {
    ChangePswModel instance = new ChangePswModel(repositoryManagerProvider.get());
    ChangePswModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChangePswModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers without calling them. Provider lookups
   * happen later, each time get() runs.
   */
  public static ChangePswModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePswModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
