/*
 * Supplies QuestionnaireListModel instances to Dagger. Each get() builds a new model from the
 * repository manager provider's current value and caches nothing.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a QuestionnaireListModel on the repository manager; the Gson and Application are taken for the component's
 * signature only, as the model's fields are not read.
 */
public final class QuestionnaireListModel_Factory implements Factory<QuestionnaireListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionnaireListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static QuestionnaireListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionnaireListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QuestionnaireListModel get() {
    // Repeated calls return distinct models, each holding whatever repository manager the provider
    // yields at that moment.
    return new QuestionnaireListModel(repositoryManagerProvider.get());
  }
}
