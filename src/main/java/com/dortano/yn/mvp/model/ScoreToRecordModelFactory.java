/*
 * Creates ScoreToRecordModel instances: get() constructs each one around a repository manager,
 * then ScoreToRecordModelMembersInjector writes the Gson and Application straight into the model's
 * fields. Only providers are stored, so building the factory resolves nothing.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScoreToRecordModelFactory implements Factory<ScoreToRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreToRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                   Provider<Gson> gsonProvider,
                                   Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static ScoreToRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                 Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
    return new ScoreToRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The setters assign fields only after construction, so the model's constructor sees neither
   * dependency, and a null from a provider is stored unchanged; each call returns a new model.
   */
  @Override
  public ScoreToRecordModel get() {
    ScoreToRecordModel instance = new ScoreToRecordModel(repositoryManagerProvider.get());
    ScoreToRecordModelMembersInjector.setGson(instance, gsonProvider.get());
    ScoreToRecordModelMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }
}
