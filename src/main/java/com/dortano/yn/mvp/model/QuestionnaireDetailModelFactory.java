/*
 * Supplies QuestionnaireDetailModel instances to Dagger. Each get() builds a fresh model on the
 * repository manager provider's current value.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a QuestionnaireDetailModel on the repository manager; the Gson and Application are taken for the component's
 * signature only, as the model's fields are not read.
 */
public final class QuestionnaireDetailModelFactory implements Factory<QuestionnaireDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionnaireDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor, taking the three providers in the same order.
   */
  public static QuestionnaireDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionnaireDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QuestionnaireDetailModel get() {
    // A new model on every call; nothing is cached between calls.
    return new QuestionnaireDetailModel(repositoryManagerProvider.get());
  }
}
