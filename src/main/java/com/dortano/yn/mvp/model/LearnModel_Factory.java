/*
 * Produces LearnModel objects for dependency injection, each built on the repository manager and
 * then given a Gson and an Application through direct field writes.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LearnModel: builds it on the repository manager, then sets its Gson and Application.
 */
public final class LearnModel_Factory implements Factory<LearnModel> {
    /**
     * Providers rather than values are kept, so each get() fetches the current binding and the
     * factory can exist before those objects are created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LearnModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static LearnModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LearnModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public LearnModel get() {
        // Each call returns a new LearnModel; with no caching here, any scope is applied outside
        // this factory.
        LearnModel instance = new LearnModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
