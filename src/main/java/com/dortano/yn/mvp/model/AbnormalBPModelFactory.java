/*
 * Creates a new AbnormalBPModel per get(): the repository manager is passed to the constructor,
 * and Gson and Application are then assigned to the model's fields. The providers are queried on
 * every call, so whether two models share a Gson or Application depends on the providers
 * themselves.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AbnormalBPModel on the repository manager and writes its Gson and Application.
 */
public final class AbnormalBPModelFactory implements Factory<AbnormalBPModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AbnormalBPModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AbnormalBPModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AbnormalBPModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AbnormalBPModel get() {
        // Construction comes first; gson and application are assigned afterwards, so nothing in
        // the constructor may use them.
        AbnormalBPModel instance = new AbnormalBPModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        // The caller receives the model only once both fields are set.
        return instance;
    }
}
