/*
 * Builds AllDrugModel instances for Dagger. get() asks the repository-manager provider for the
 * constructor argument, then sets the Gson and Application members through
 * AllDrugModelMembersInjector before returning the model. Nothing is cached, so each get() call
 * creates a new model and queries all three providers again.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllDrugModelFactory implements Factory<AllDrugModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllDrugModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllDrugModel get() {
    // Member injection has to come after construction because the injector writes into an existing
    // instance. The model is only complete once both inject calls have run.
    AllDrugModel instance = new AllDrugModel(repositoryManagerProvider.get());
    AllDrugModelMembersInjector.injectGson(instance, gsonProvider.get());
    AllDrugModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AllDrugModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllDrugModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
