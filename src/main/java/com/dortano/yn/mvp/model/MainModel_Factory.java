/*
 * Supplies MainModel objects to dependency injection, one new instance per get() call, with the
 * gson and application fields filled after the constructor.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MainModel: a new instance on each get(), built on the repository manager, then
 * given gson and the application.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  /**
   * Read once in each get() to obtain the manager for the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the public constructor.
   */
  public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MainModel get() {
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    // Writing the fields directly requires gson and application to stay accessible from this
    // package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The factory keeps no reference to the returned model.
    return instance;
  }
}
