/*
 * Supplies a new PatientMonitorDetialModel on every get(), built from the repository manager
 * alone; no fields are set after construction.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientMonitorDetialModel; the model needs only the repository manager.
 */
public final class PatientMonitorDetialModelFactory implements Factory<PatientMonitorDetialModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Keeps the provider itself, not its value, so each get() asks it again for the manager.
     */
    public PatientMonitorDetialModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PatientMonitorDetialModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PatientMonitorDetialModelFactory(repositoryManagerProvider);
    }

    @Override
    public PatientMonitorDetialModel get() {
        // No instance is stored; every call returns a separate model wrapping whatever manager the
        // provider gives.
        return new PatientMonitorDetialModel(repositoryManagerProvider.get());
    }
}
