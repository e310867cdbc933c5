/*
 * Produces DeviceManagerModel instances for the injection graph. get() constructs the model with a
 * repository manager and then injects a Gson and an Application, in that order, through the
 * model's members injector.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceManagerModelFactory implements Factory<DeviceManagerModel> {
  /**
   * Held as a provider rather than a value, so each get() draws a repository manager anew.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DeviceManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DeviceManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DeviceManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Field injection follows construction, so code in the model's constructor runs before its Gson
   * and Application are supplied; each call yields a fresh model.
   */
  @Override
  public DeviceManagerModel get() {
    DeviceManagerModel instance = new DeviceManagerModel(repositoryManagerProvider.get());
    DeviceManagerModelMembersInjector.injectGson(instance, gsonProvider.get());
    DeviceManagerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
