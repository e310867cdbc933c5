/*
 * Produces a separate PatientPrescriptionRecordModel on each get(): the repository manager goes
 * through the constructor, then Gson and Application are set by direct field assignment from their
 * providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientPrescriptionRecordModel: a new model on each get(), with its gson and application set.
 */
public final class PatientPrescriptionRecordModel_Factory implements Factory<PatientPrescriptionRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed and calls none of them here; a null one fails only inside get().
   */
  public PatientPrescriptionRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to calling the constructor; it adds no checks or caching.
   */
  public static PatientPrescriptionRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientPrescriptionRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientPrescriptionRecordModel get() {
    // Providers are called in turn: manager, Gson, Application. An exception from any of them
    // means no model is returned.
    PatientPrescriptionRecordModel instance = new PatientPrescriptionRecordModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
