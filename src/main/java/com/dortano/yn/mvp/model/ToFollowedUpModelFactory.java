/*
 * Builds ToFollowedUpModel instances on request: get() hands the repository manager to the
 * constructor and then stores the Gson and Application in the model's fields, returning a distinct
 * object per call.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ToFollowedUpModel: a new model on each get(), with its gson and application set.
 */
public final class ToFollowedUpModelFactory implements Factory<ToFollowedUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ToFollowedUpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor with the same three providers.
   */
  public static ToFollowedUpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ToFollowedUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ToFollowedUpModel get() {
    // Construction comes first; gson and application stay null inside the constructor and are
    // filled only after it returns.
    ToFollowedUpModel instance = new ToFollowedUpModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
