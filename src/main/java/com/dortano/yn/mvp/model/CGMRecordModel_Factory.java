/*
 * Turns three providers into ready CGMRecordModel objects. Construction and both field writes
 * happen inside get(), one model per call. The repository manager is resolved before the Gson, and
 * the Gson before the Application.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CGMRecordModel from the repository manager, then sets its gson and application fields.
 */
public final class CGMRecordModel_Factory implements Factory<CGMRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers as given; none is invoked until get(), so building the factory resolves
   * no dependency.
   */
  public CGMRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CGMRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CGMRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public CGMRecordModel get() {
    CGMRecordModel instance = new CGMRecordModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The returned model has all three dependencies in place; a caller never receives it before
    // both fields are written.
    return instance;
  }
}
