/*
 * Supplies PatientBRecordModel objects. The three providers are stored at construction. Each get()
 * builds a new model around a repository manager and then assigns its gson and application from
 * the other two providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientBRecordModel: a new model on each get(), with its gson and application set.
 */
public final class PatientBRecordModel_Factory implements Factory<PatientBRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientBRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientBRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor; no provider is called here.
    return new PatientBRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientBRecordModel get() {
    // The constructor runs first, so it sees neither of the fields assigned on the next two lines;
    // each get() thus calls every provider once.
    PatientBRecordModel instance = new PatientBRecordModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
