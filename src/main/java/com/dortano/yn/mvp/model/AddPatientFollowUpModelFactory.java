/*
 * Supplies AddPatientFollowUpModel instances for dependency injection. Each get() builds a new
 * model around a repository manager, then passes it a Gson and an Application through the model's
 * members injector. The three providers are only stored here and are queried again on every get(),
 * so the factory itself holds no model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPatientFollowUpModelFactory implements Factory<AddPatientFollowUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddPatientFollowUpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AddPatientFollowUpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddPatientFollowUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The Gson and Application are supplied only after the constructor returns, so the model's
   * constructor cannot rely on either yet.
   */
  @Override
  public AddPatientFollowUpModel get() {
    AddPatientFollowUpModel instance = new AddPatientFollowUpModel(repositoryManagerProvider.get());
    AddPatientFollowUpModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddPatientFollowUpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
