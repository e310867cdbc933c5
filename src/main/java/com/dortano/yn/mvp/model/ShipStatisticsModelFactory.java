/*
 * Produces ShipStatisticsModel objects for the injection graph. get() builds the model on a
 * repository manager and then calls ShipStatisticsModelMembersInjector's setters, which assign the
 * Gson and Application fields directly. The factory keeps only providers and never a model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShipStatisticsModelFactory implements Factory<ShipStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShipStatisticsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                           Provider<Gson> gsonProvider,
                           Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ShipStatisticsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> gsonProvider,
                                           Provider<Application> applicationProvider) {
    return new ShipStatisticsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call reads every provider once and returns a distinct instance; the fields are not yet
   * set while the constructor runs.
   */
  @Override
  public ShipStatisticsModel get() {
    ShipStatisticsModel instance = new ShipStatisticsModel(repositoryManagerProvider.get());
    ShipStatisticsModelMembersInjector.setGson(instance, gsonProvider.get());
    ShipStatisticsModelMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }
}
