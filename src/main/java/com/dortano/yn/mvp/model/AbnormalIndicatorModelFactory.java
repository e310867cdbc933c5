/*
 * Builds a fresh AbnormalIndicatorModel on every get(): the repository manager is passed to the
 * constructor, after which the Gson and Application are written into the model's fields. All three
 * providers are asked again on each call, so any sharing of these objects comes from the providers
 * rather than from this factory.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AbnormalIndicatorModel: a new model on each get(), with its gson and application set.
 */
public final class AbnormalIndicatorModelFactory implements Factory<AbnormalIndicatorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AbnormalIndicatorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AbnormalIndicatorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AbnormalIndicatorModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AbnormalIndicatorModel get() {
    // The constructor finishes before gson and application are set, so it cannot use them.
    AbnormalIndicatorModel instance = new AbnormalIndicatorModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The model is handed out only after both field writes.
    return instance;
  }
}
