/*
 * Supplies PrescriptionReviewModel instances to the dependency graph. get() creates the model with
 * a repository manager and then passes a Gson and an Application to the model's members injector,
 * so injection always follows construction.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrescriptionReviewModelFactory implements Factory<PrescriptionReviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrescriptionReviewModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor; providers are stored, not queried.
   */
  public static PrescriptionReviewModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrescriptionReviewModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No caching: every call constructs a new model and reads each provider again, first the
   * repository manager, then Gson, then Application.
   */
  @Override
  public PrescriptionReviewModel get() {
    PrescriptionReviewModel instance = new PrescriptionReviewModel(repositoryManagerProvider.get());
    PrescriptionReviewModelMembersInjector.injectGson(instance, gsonProvider.get());
    PrescriptionReviewModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
