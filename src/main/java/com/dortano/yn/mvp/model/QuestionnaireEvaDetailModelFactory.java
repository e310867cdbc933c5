/*
 * Supplies QuestionnaireEvaDetailModel instances to Dagger. Each get() constructs a new model on
 * the repository manager, then writes its package-private gson and application fields from the
 * providers; this works because the factory and the model share a package. No model is cached.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a QuestionnaireEvaDetailModel on the repository manager and sets its Gson and Application.
 */
public final class QuestionnaireEvaDetailModelFactory implements Factory<QuestionnaireEvaDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionnaireEvaDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shortcut for the constructor, taking the same three providers.
   */
  public static QuestionnaireEvaDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionnaireEvaDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QuestionnaireEvaDetailModel get() {
    // The fields are assigned after the constructor returns, so they are null during construction.
    // Each provider is asked once per get().
    QuestionnaireEvaDetailModel instance = new QuestionnaireEvaDetailModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
