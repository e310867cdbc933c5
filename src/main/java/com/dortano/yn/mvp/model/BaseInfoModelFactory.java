/*
 * Creates BaseInfoModel instances for the dependency graph. get() pulls the repository manager for
 * the constructor, then pulls the Gson and Application and assigns them straight to the model's
 * fields. Those direct writes work because the factory is in the model's package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for BaseInfoModel, like LoginSmsModelFactory: a new instance on each get(), its fields set
 * after the constructor.
 */
public final class BaseInfoModelFactory implements Factory<BaseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BaseInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory over the same providers; nothing is resolved at this point.
   */
  public static BaseInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BaseInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public BaseInfoModel get() {
    BaseInfoModel instance = new BaseInfoModel(repositoryManagerProvider.get());
    // The fields are assigned in the order gson, then application. If a provider throws, the
    // half-built model is dropped and never returned.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
