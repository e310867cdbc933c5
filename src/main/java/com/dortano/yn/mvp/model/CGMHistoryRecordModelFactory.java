/*
 * Creates CGMHistoryRecordModel objects on demand for dependency injection from three providers. A
 * repository manager goes into the constructor, and the Gson and Application are handed over
 * afterwards through the model's members injector.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CGMHistoryRecordModelFactory implements Factory<CGMHistoryRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CGMHistoryRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor; no provider is invoked here, so nothing is resolved until get()
   * runs.
   */
  public static CGMHistoryRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CGMHistoryRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a distinct model per call, since nothing is cached; each call reads all three
   * providers once.
   */
  @Override
  public CGMHistoryRecordModel get() {
    CGMHistoryRecordModel instance = new CGMHistoryRecordModel(repositoryManagerProvider.get());
    CGMHistoryRecordModelMembersInjector.injectGson(instance, gsonProvider.get());
    CGMHistoryRecordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
