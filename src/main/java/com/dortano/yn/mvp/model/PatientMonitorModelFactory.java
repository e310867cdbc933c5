/*
 * Returns a fresh PatientMonitorModel from each get(), built only from the repository manager
 * supplied by the stored provider.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientMonitorModel; the model needs only the repository manager.
 */
public final class PatientMonitorModelFactory implements Factory<PatientMonitorModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Stores the provider as given, without a null check; a null provider would only fail when
     * get() calls it.
     */
    public PatientMonitorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PatientMonitorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PatientMonitorModelFactory(repositoryManagerProvider);
    }

    @Override
    public PatientMonitorModel get() {
        // Each call constructs anew, so two calls never return the same model.
        return new PatientMonitorModel(repositoryManagerProvider.get());
    }
}
