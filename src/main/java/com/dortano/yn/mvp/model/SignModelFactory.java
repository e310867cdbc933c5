/*
 * Supplies SignModel instances: each get() constructs a model with a repository manager and then
 * hands a Gson and an Application to the model's members injector.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignModelFactory implements Factory<SignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor; no provider is called here.
   */
  public static SignModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SignModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Nothing is cached, so every call yields a separate SignModel, and its constructor cannot yet
   * rely on Gson or Application.
   */
  @Override
  public SignModel get() {
    SignModel instance = new SignModel(repositoryManagerProvider.get());
    SignModelMembersInjector.injectGson(instance, gsonProvider.get());
    SignModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
