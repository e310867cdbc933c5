/*
 * Constructs SelectIndicatModel instances for dependency injection, one per get(): the repository
 * manager enters through the constructor, while the Gson and Application are assigned afterwards
 * to the model's package-visible fields, so this factory must stay in the model's package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SelectIndicatModel on the repository manager and writes its Gson and Application.
 */
public final class SelectIndicatModelFactory implements Factory<SelectIndicatModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectIndicatModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to calling the constructor with the same providers.
     */
    public static SelectIndicatModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SelectIndicatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SelectIndicatModel get() {
        // Each call yields a new model; for example, three get() calls produce three models and
        // ask each provider three times.
        SelectIndicatModel instance = new SelectIndicatModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
