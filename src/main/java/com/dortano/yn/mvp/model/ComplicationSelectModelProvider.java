/*
 * Builds a ComplicationSelectModel on each get(). The repository manager goes through the
 * constructor, and the Gson and Application are set on fields afterwards, so only a model obtained
 * through get() arrives with both fields written by this factory.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ComplicationSelectModel: a new model on each get(), with its gson and application set.
 */
public final class ComplicationSelectModelProvider implements Factory<ComplicationSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ComplicationSelectModelProvider(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory wrapping the given providers; it can be called any number of times.
   */
  public static ComplicationSelectModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ComplicationSelectModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ComplicationSelectModel get() {
    ComplicationSelectModel instance = new ComplicationSelectModel(repositoryManagerProvider.get());
    // Resolved per call; whether the Gson is shared between models depends on its binding, not on
    // this factory.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
