/*
 * Supplies PrescriptionReviewRecordDetailModel instances to Dagger. get() builds a new model on
 * the repository manager, then assigns its gson and application directly from the providers held
 * since construction. No instance is cached, so two get() calls yield two models, each with
 * whatever the providers return at that moment.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PrescriptionReviewRecordDetailModel: a new model on each get(), with its gson and application set.
 */
public final class PrescriptionReviewRecordDetailModel_Factory implements Factory<PrescriptionReviewRecordDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrescriptionReviewRecordDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static PrescriptionReviewRecordDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrescriptionReviewRecordDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PrescriptionReviewRecordDetailModel get() {
    // The fields are written only after the constructor, so they are null inside it.
    PrescriptionReviewRecordDetailModel instance = new PrescriptionReviewRecordDetailModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
