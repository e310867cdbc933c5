/*
 * Builds PatInfoModel instances from three providers: a repository manager for the constructor,
 * then a Gson and an Application handed to the model's members injector once the model exists.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatInfoModelFactory implements Factory<PatInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a new model on every call; the providers are read afresh each time, so whatever
   * scoping they apply decides whether these dependencies are shared between models.
   */
  @Override
  public PatInfoModel get() {
    PatInfoModel instance = new PatInfoModel(repositoryManagerProvider.get());
    PatInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    PatInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
