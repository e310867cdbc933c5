/*
 * On each get(), a new PatientBpTrendModel is built from the repository-manager provider. The Gson
 * and Application providers stored at construction then fill its fields. Nothing is fetched before
 * get() is called.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PatientBpTrendModel on the repository manager and writes its Gson and Application.
 */
public final class PatientBpTrendModelFactory implements Factory<PatientBpTrendModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PatientBpTrendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PatientBpTrendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Static entry equal to calling the constructor with the same providers.
        return new PatientBpTrendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PatientBpTrendModel get() {
        // The two assignments below happen after this constructor call, so the model cannot see
        // them while it is being built.
        PatientBpTrendModel instance = new PatientBpTrendModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
