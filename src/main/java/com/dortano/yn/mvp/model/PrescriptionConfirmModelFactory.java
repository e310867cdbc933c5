/*
 * Returns a new PrescriptionConfirmModel from each get(), built with the repository manager and
 * then given its Gson and Application by direct field writes.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PrescriptionConfirmModel: a new model on each get(), with its gson and application set.
 */
public final class PrescriptionConfirmModelFactory implements Factory<PrescriptionConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers exactly as given; a null one is not caught here and would fail only when
   * get() calls it.
   */
  public PrescriptionConfirmModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PrescriptionConfirmModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrescriptionConfirmModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PrescriptionConfirmModel get() {
    // No instance is cached, so two calls give two models, each with its own manager lookup.
    PrescriptionConfirmModel instance = new PrescriptionConfirmModel(repositoryManagerProvider.get());
    // This write needs the model's gson field to be visible from this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
