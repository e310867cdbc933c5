/*
 * Creates a fresh ScreeningHistoryModel on every get(): the repository manager goes into the
 * constructor, then the Gson and Application are written into the model's package-visible fields.
 * Any sharing or scoping of models is left to whatever component holds this factory.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ScreeningHistoryModel on the repository manager and writes its Gson and Application.
 */
public final class ScreeningHistoryModel_Factory implements Factory<ScreeningHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ScreeningHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point taking the same three providers as the constructor.
     */
    public static ScreeningHistoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ScreeningHistoryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ScreeningHistoryModel get() {
        // The constructor must run before the field writes; until get() returns, gson and
        // application are still null.
        ScreeningHistoryModel instance = new ScreeningHistoryModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
