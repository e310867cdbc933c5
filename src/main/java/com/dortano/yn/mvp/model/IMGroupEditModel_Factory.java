/*
 * Supplies IMGroupEditModel objects to dependency injection by constructing a new one on each
 * get() from the repository manager. It takes the same three providers as the other model
 * factories in this package, though get() draws only from the repository manager provider.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a IMGroupEditModel on the repository manager; the Gson and Application are taken for the component's
 * signature only, as the model's fields are not read.
 */
public final class IMGroupEditModel_Factory implements Factory<IMGroupEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchanged.
   */
  public IMGroupEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static IMGroupEditModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IMGroupEditModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public IMGroupEditModel get() {
    // No field assignment follows construction, so the returned model holds only what its
    // constructor set up from the repository manager.
    return new IMGroupEditModel(repositoryManagerProvider.get());
  }
}
