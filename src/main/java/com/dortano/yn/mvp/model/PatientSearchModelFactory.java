/*
 * Returns a new PatientSearchModel on each get(), constructed only from the repository manager its
 * stored provider supplies.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientSearchModel; the model needs only the repository manager.
 */
public final class PatientSearchModelFactory implements Factory<PatientSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Stores the provider without calling it; the manager is fetched later, once per get().
     */
    public PatientSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PatientSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PatientSearchModelFactory(repositoryManagerProvider);
    }

    @Override
    public PatientSearchModel get() {
        // No caching: two calls build two separate models, and each one asks the provider anew.
        return new PatientSearchModel(repositoryManagerProvider.get());
    }
}
