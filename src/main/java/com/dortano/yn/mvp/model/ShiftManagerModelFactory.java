/*
 * Provides ShiftManagerModel objects: get() constructs one around the repository manager and
 * afterwards injects Gson and Application straight into its fields, which requires those fields to
 * be reachable from this package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ShiftManagerModel: a new instance on each get(), built on the repository manager, then
 * given gson and the application.
 */
public final class ShiftManagerModelFactory implements Factory<ShiftManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShiftManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same result as the constructor; the three providers are passed on in order.
   */
  public static ShiftManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShiftManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ShiftManagerModel get() {
    // Every get() asks each provider once and yields a distinct model, e.g. two get() calls yield
    // two separate models and four field writes in total.
    ShiftManagerModel instance = new ShiftManagerModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
