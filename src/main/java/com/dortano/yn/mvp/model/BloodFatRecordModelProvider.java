/*
 * Hands out BloodFatRecordModel objects. get() constructs one around the repository manager, then
 * sets gson and application from their providers. Each call yields a separate model whose two
 * fields are filled only after the constructor has returned.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds BloodFatRecordModel on the repository manager and writes its Gson and Application.
 */
public final class BloodFatRecordModelProvider implements Factory<BloodFatRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps references to the providers without calling them, so a provider that fails does so
     * only when get() runs.
     */
    public BloodFatRecordModelProvider(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static BloodFatRecordModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BloodFatRecordModelProvider(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BloodFatRecordModel get() {
        BloodFatRecordModel instance = new BloodFatRecordModel(repositoryManagerProvider.get());
        // Each get() asks the provider again; whether the Gson is shared across models depends on
        // that binding, not on this factory.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
