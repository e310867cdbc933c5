/*
 * Builds a separate SelectHospitalModel for each get() call: the repository manager is pulled from
 * its provider for the constructor, then Gson and Application are pulled and stored in the model's
 * fields. No instance is cached here.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SelectHospitalModel, like SelectDeptModelFactory: a new instance on each get(),
 * its fields set after the constructor.
 */
public final class SelectHospitalModelFactory implements Factory<SelectHospitalModel> {
  /**
   * Providers rather than values are held, so each get() draws whatever its provider returns at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectHospitalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SelectHospitalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectHospitalModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SelectHospitalModel get() {
    // Order matters: the object must exist before its fields can be written.
    SelectHospitalModel instance = new SelectHospitalModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
