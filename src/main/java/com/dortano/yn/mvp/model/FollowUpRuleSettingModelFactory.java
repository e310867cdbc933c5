/*
 * Produces a new FollowUpRuleSettingModel on each get(). It constructs the model with the
 * repository manager, then passes the Gson and the Application, each drawn from its provider, to
 * the static setters of FollowUpRuleSettingModelMembersInjector together with the new instance.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FollowUpRuleSettingModel: a new model on each get(), with its gson and application set.
 */
public final class FollowUpRuleSettingModelFactory implements Factory<FollowUpRuleSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only; none is invoked until get().
   */
  public FollowUpRuleSettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FollowUpRuleSettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowUpRuleSettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public FollowUpRuleSettingModel get() {
    FollowUpRuleSettingModel instance = new FollowUpRuleSettingModel(repositoryManagerProvider.get());
    // The gson step runs before the application step, and both happen only after the constructor
    // has returned, so the constructor cannot depend on either value.
    FollowUpRuleSettingModelMembersInjector.setGson(instance, gsonProvider.get());
    FollowUpRuleSettingModelMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }
}
