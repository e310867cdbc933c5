/*
 * Serves the IndicatorRecordsModel contract with a new GlyhemRecordModel per get() call. Each
 * model is constructed from the repository manager, then given its gson and application fields.
 * Any binding that hands out the contract through this factory gets this implementation.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.IndicatorRecordsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of GlyhemRecordModel, handed out as its contract IndicatorRecordsModel; the Gson and Application fields are set
 * after construction.
 */
public final class GlyhemRecordModelFactory implements Factory<IndicatorRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GlyhemRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Narrowing the return to GlyhemRecordModel compiles only while that class implements
   * IndicatorRecordsModel.
   */
  @Override
  public GlyhemRecordModel get() {
    GlyhemRecordModel instance = new GlyhemRecordModel(repositoryManagerProvider.get());
    // Set after the constructor returns, so code in the constructor cannot use gson or
    // application.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static GlyhemRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GlyhemRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
