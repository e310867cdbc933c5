/*
 * Creates a new MyPrescriptionRecordModel on each get(). The repository manager from the first
 * provider goes to its constructor. The Gson and Application from the other two go into its
 * package-visible fields afterward.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MyPrescriptionRecordModel: a new model on each get(), with its gson and application set.
 */
public final class MyPrescriptionRecordModelFactory implements Factory<MyPrescriptionRecordModel> {
  /**
   * Each of the three providers is called once per get(), and none is called in the constructor or
   * in create().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyPrescriptionRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MyPrescriptionRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyPrescriptionRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MyPrescriptionRecordModel get() {
    MyPrescriptionRecordModel instance = new MyPrescriptionRecordModel(repositoryManagerProvider.get());
    // These two writes follow the constructor, so the model cannot read them while it is being
    // built.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
