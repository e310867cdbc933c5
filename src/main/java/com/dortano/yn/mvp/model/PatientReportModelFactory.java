/*
 * Creates a new PatientReportModel per get(), passing the repository manager to the constructor
 * and then assigning Gson and Application straight to the model's fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientReportModel: a new model on each get(), with its gson and application set.
 */
public final class PatientReportModelFactory implements Factory<PatientReportModel> {
  /**
   * Each of the three providers is asked once per get(), never when the factory itself is
   * constructed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientReportModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientReportModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientReportModel get() {
    PatientReportModel instance = new PatientReportModel(repositoryManagerProvider.get());
    // Writing the fields directly requires them to be accessible from this package; after this the
    // model holds both values.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // Nothing is retained, so successive calls yield distinct models.
    return instance;
  }
}
