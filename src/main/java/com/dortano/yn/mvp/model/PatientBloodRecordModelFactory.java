/*
 * Produces a new PatientBloodRecordModel on each get(). A repository manager from its provider
 * goes into the constructor. Then the Gson and Application providers fill the model's two
 * package-visible fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientBloodRecordModel: a new model on each get(), with its gson and application set.
 */
public final class PatientBloodRecordModelFactory implements Factory<PatientBloodRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientBloodRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PatientBloodRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Static counterpart of the constructor; it stores the providers and calls none.
    return new PatientBloodRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PatientBloodRecordModel get() {
    // Built before the field writes below, so gson and application are not available to the
    // model's constructor from this factory.
    PatientBloodRecordModel instance = new PatientBloodRecordModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
