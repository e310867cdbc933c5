/*
 * Builds BloodFatTrendModel on demand. Each get() asks the repository-manager provider for the
 * constructor argument, then fills the gson and application fields. Because of that order, the
 * model's constructor cannot rely on those two values while it runs.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds BloodFatTrendModel on the repository manager and writes its Gson and Application.
 */
public final class BloodFatTrendModelFactory implements Factory<BloodFatTrendModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BloodFatTrendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static factory method that wraps the constructor; the three providers are passed through
     * unchanged.
     */
    public static BloodFatTrendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BloodFatTrendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BloodFatTrendModel get() {
        // A separate model is built on every call; this factory caches nothing, so two get() calls
        // never return the same object.
        BloodFatTrendModel instance = new BloodFatTrendModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
