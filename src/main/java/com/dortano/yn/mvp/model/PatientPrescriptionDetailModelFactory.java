/*
 * Produces PatientPrescriptionDetailModel instances for injection. Each get() constructs the model
 * with a repository manager and then hands the model, a Gson and an Application to its members
 * injector, always in that order. No model is cached; the factory keeps only its three providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PatientPrescriptionDetailModelFactory implements Factory<PatientPrescriptionDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PatientPrescriptionDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shortcut to the constructor; it stores the providers without calling them.
   */
  public static PatientPrescriptionDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PatientPrescriptionDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Fields arrive after the constructor, so constructor logic cannot use the Gson or Application.
   */
  @Override
  public PatientPrescriptionDetailModel get() {
    PatientPrescriptionDetailModel instance = new PatientPrescriptionDetailModel(repositoryManagerProvider.get());
    PatientPrescriptionDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    PatientPrescriptionDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
