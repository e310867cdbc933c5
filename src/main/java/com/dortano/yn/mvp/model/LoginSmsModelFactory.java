/*
 * Creates LoginSmsModel instances on demand: the model is constructed with a repository manager,
 * and its Gson and Application are then supplied through the model's members injector.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginSmsModelFactory implements Factory<LoginSmsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependency.
   */
  public LoginSmsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LoginSmsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginSmsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call builds a new model and queries each provider once, in the order repository manager,
   * Gson, Application.
   */
  @Override
  public LoginSmsModel get() {
    LoginSmsModel instance = new LoginSmsModel(repositoryManagerProvider.get());
    LoginSmsModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginSmsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
