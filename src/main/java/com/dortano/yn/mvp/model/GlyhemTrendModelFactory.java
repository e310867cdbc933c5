/*
 * Provides the IndicatorModel contract by building a new GlyhemTrendModel on each get() from the
 * repository manager, then assigning its gson and application fields. The factory holds no
 * instance of its own, so every injection point receives a separate model unless a scoped wrapper
 * is placed around it.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.IndicatorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of GlyhemTrendModel, handed out as its contract IndicatorModel; the Gson and Application fields are set
 * after construction.
 */
public final class GlyhemTrendModelFactory implements Factory<IndicatorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GlyhemTrendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the concrete type; this override is valid because GlyhemTrendModel is an
   * IndicatorModel.
   */
  @Override
  public GlyhemTrendModel get() {
    GlyhemTrendModel instance = new GlyhemTrendModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static GlyhemTrendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GlyhemTrendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
