/*
 * Produces MyCommomDrugModel objects for dependency injection. get() constructs the model with a
 * repository manager, then sets its Gson and Application through the model's members injector; the
 * factory keeps only the three providers and no model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyCommomDrugModelFactory implements Factory<MyCommomDrugModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCommomDrugModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as calling the constructor; no provider is read until get().
   */
  public static MyCommomDrugModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyCommomDrugModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Because the injector calls run after the constructor returns, the model must not rely on Gson
   * or Application inside its constructor.
   */
  @Override
  public MyCommomDrugModel get() {
    MyCommomDrugModel instance = new MyCommomDrugModel(repositoryManagerProvider.get());
    MyCommomDrugModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyCommomDrugModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
