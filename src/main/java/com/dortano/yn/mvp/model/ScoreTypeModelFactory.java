/*
 * Builds ScoreTypeModel instances for dependency injection, passing a repository manager to the
 * constructor and then a Gson and an Application to the model's members injector.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScoreTypeModelFactory implements Factory<ScoreTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unevaluated; they are read only inside get(), once each per call.
   */
  public ScoreTypeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScoreTypeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScoreTypeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A fresh model per call; since injection comes after construction, the constructor cannot use
   * either injected dependency.
   */
  @Override
  public ScoreTypeModel get() {
    ScoreTypeModel instance = new ScoreTypeModel(repositoryManagerProvider.get());
    ScoreTypeModelMembersInjector.injectGson(instance, gsonProvider.get());
    ScoreTypeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
