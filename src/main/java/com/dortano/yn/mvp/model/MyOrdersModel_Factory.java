/*
 * Supplies MyOrdersModel to Dagger under the MyOrdersModel2 type. Each get() builds a
 * MyOrdersModel on a repository manager from its provider and assigns gson and application from
 * the other two providers. It returns the object typed as MyOrdersModel2.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.MyOrdersModel2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MyOrdersModel: a new instance on each get(), built on the repository manager, then
 * given gson and the application.
 */
public final class MyOrdersModel_Factory implements Factory<MyOrdersModel2> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyOrdersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MyOrdersModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyOrdersModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MyOrdersModel2 get() {
    MyOrdersModel instance = new MyOrdersModel(repositoryManagerProvider.get());
    // The local keeps the MyOrdersModel type, and both fields are written through it before the
    // object is returned. The model's constructor has already run, so it cannot see these values.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
