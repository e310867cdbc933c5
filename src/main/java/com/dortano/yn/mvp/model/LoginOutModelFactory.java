/*
 * Builds LoginOutModel objects for dependency injection. get() constructs one from the repository
 * manager, then assigns its gson and application fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LoginOutModel, like LoginSmsModelFactory: a new instance on each get(), its fields set
 * after the constructor.
 */
public final class LoginOutModelFactory implements Factory<LoginOutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the three providers; none is called here, so creation is cheap and has no side effects
   * of its own.
   */
  public LoginOutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form of the constructor with the same arguments.
   */
  public static LoginOutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginOutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LoginOutModel get() {
    LoginOutModel instance = new LoginOutModel(repositoryManagerProvider.get());
    // Set only after construction, so a LoginOutModel constructor that read gson or application
    // would find them unset.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
