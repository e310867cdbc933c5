/*
 * Supplies ComplicationSelectInfoModel objects to the dependency graph. The factory holds
 * providers rather than values, so the repository manager, Gson and Application are fetched again
 * on every get(). The repository manager is passed to the constructor and the other two are
 * assigned to fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ComplicationSelectInfoModel: a new model on each get(), with its gson and application set.
 */
public final class ComplicationSelectInfoModelFactory implements Factory<ComplicationSelectInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Nothing is looked up here; the providers are kept for later calls to get().
   */
  public ComplicationSelectInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ComplicationSelectInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ComplicationSelectInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ComplicationSelectInfoModel get() {
    ComplicationSelectInfoModel instance = new ComplicationSelectInfoModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The model is returned after the constructor has finished and gson and application have been
    // set, in that order.
    return instance;
  }
}
