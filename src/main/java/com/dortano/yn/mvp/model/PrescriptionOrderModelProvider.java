/*
 * Supplies a new PrescriptionOrderModel on each get(): the repository manager is the constructor
 * argument, then Gson and Application are written into the model's package-private fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PrescriptionOrderModel: a new model on each get(), with its gson and application set.
 */
public final class PrescriptionOrderModelProvider implements Factory<PrescriptionOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchanged and calls none of them, so creating the factory fetches
   * nothing.
   */
  public PrescriptionOrderModelProvider(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PrescriptionOrderModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrescriptionOrderModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PrescriptionOrderModel get() {
    PrescriptionOrderModel instance = new PrescriptionOrderModel(repositoryManagerProvider.get());
    // PrescriptionOrderModel declares gson and application without an access modifier, so this
    // write only works from within its package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The fields are filled after the constructor returns, so the model's constructor never sees
    // them set.
    return instance;
  }
}
