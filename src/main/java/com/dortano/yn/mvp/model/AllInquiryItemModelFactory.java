/*
 * Produces a new AllInquiryItemModel on each get() call, passing only the repository manager to
 * its constructor. Unlike most factories in this package, it writes no fields after construction.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a AllInquiryItemModel on the repository manager; the Gson and Application are taken for the component's
 * signature only, as the model's fields are not read.
 */
public final class AllInquiryItemModelFactory implements Factory<AllInquiryItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllInquiryItemModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the providers without resolving
   * them.
   */
  public static AllInquiryItemModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AllInquiryItemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AllInquiryItemModel get() {
    // A new model is built on every call; which repository manager it receives depends on how that
    // provider is bound.
    return new AllInquiryItemModel(repositoryManagerProvider.get());
  }
}
