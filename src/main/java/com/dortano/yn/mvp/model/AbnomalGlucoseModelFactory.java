/*
 * Creates a new AbnomalGlucoseModel on every get(): the repository manager goes into the
 * constructor, then Gson and Application are written into the model's fields. Each of the three
 * providers is asked anew per call, so any sharing of those objects comes from the providers, not
 * from this factory.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AbnomalGlucoseModel on the repository manager and writes its Gson and Application.
 */
public final class AbnomalGlucoseModelFactory implements Factory<AbnomalGlucoseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AbnomalGlucoseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AbnomalGlucoseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AbnomalGlucoseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AbnomalGlucoseModel get() {
        // The constructor runs before gson and application are assigned, so it must not depend on
        // them.
        AbnomalGlucoseModel instance = new AbnomalGlucoseModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        // Returned only after both fields are set.
        return instance;
    }
}
