/*
 * Each get() builds a fresh AbnormalBloodPressureModel: the repository manager goes to its
 * constructor, then the Gson and Application from their providers are written straight into its
 * fields. This factory keeps no instance, so sharing of the model or its dependencies is decided
 * by whoever wraps it or supplies the providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AbnormalBloodPressureModel on the repository manager and writes its Gson and Application.
 */
public final class AbnormalBloodPressureModelFactory implements Factory<AbnormalBloodPressureModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AbnormalBloodPressureModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AbnormalBloodPressureModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AbnormalBloodPressureModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AbnormalBloodPressureModel get() {
        // gson and application are still unassigned while this constructor runs, so the
        // constructor must not rely on them.
        AbnormalBloodPressureModel instance = new AbnormalBloodPressureModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        // Both fields are filled before the model leaves the factory.
        return instance;
    }
}
