/*
 * Supplies PrescriptionReviewDetailModel instances to Dagger. get() constructs a new model on the
 * repository manager, then hands the Gson and Application from their providers to the setter
 * methods of PrescriptionReviewDetailModelMembersInjector instead of writing the fields itself.
 * Each get() produces a separate model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PrescriptionReviewDetailModel: a new model on each get(), with its gson and application set.
 */
public final class PrescriptionReviewDetailModelFactory implements Factory<PrescriptionReviewDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrescriptionReviewDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PrescriptionReviewDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrescriptionReviewDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PrescriptionReviewDetailModel get() {
    PrescriptionReviewDetailModel instance = new PrescriptionReviewDetailModel(repositoryManagerProvider.get());
    // Injection happens after the constructor returns, so the model cannot use these values during
    // construction. Gson is passed before Application, and each provider is queried once per
    // get().
    PrescriptionReviewDetailModelMembersInjector.setGson(instance, gsonProvider.get());
    PrescriptionReviewDetailModelMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }
}
