/*
 * Declared as a Factory of the PlainModel contract while get() returns the concrete GlyhemModel,
 * so callers injecting PlainModel receive a fresh GlyhemModel each time. The model is built on the
 * repository manager, then its gson and application fields are written.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PlainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of GlyhemModel, the model of the glycated haemoglobin screen, handed out as its contract
 * PlainModel; the Gson and Application fields are set after construction.
 */
public final class GlyhemModel_Factory implements Factory<PlainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GlyhemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The covariant return type is allowed only because GlyhemModel is a PlainModel; changing the
   * model's supertype would break this override.
   */
  @Override
  public GlyhemModel get() {
    GlyhemModel instance = new GlyhemModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static GlyhemModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GlyhemModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
