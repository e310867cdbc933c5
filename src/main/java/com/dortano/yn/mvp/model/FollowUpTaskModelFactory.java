/*
 * Builds FollowUpTaskModel instances for dependency injection from three providers: the repository
 * manager is passed to the constructor, and a Gson and an Application are handed to the model's
 * members injector right after.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FollowUpTaskModelFactory implements Factory<FollowUpTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowUpTaskModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static creation path matching the constructor; the providers are kept, not called.
   */
  public static FollowUpTaskModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowUpTaskModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Nothing is cached, so two calls return two separate models, each injected with whatever the
   * providers return at that moment.
   */
  @Override
  public FollowUpTaskModel get() {
    FollowUpTaskModel instance = new FollowUpTaskModel(repositoryManagerProvider.get());
    FollowUpTaskModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowUpTaskModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
