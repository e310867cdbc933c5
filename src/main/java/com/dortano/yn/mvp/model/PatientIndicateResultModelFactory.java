/*
 * Keeps three providers from construction and calls each once per get(). The result is a fresh
 * PatientIndicateResultModel whose constructor takes the manager and whose gson and application
 * fields are assigned just after.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PatientIndicateResultModel on the repository manager and writes its Gson and Application.
 */
public final class PatientIndicateResultModelFactory implements Factory<PatientIndicateResultModel> {
    /**
     * Stored only; neither the constructor nor create() calls any of the three providers.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PatientIndicateResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PatientIndicateResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Plain static alternative to the constructor with the same arguments.
        return new PatientIndicateResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PatientIndicateResultModel get() {
        // The constructor runs before the field writes below, so it cannot use the gson or
        // application supplied here.
        PatientIndicateResultModel instance = new PatientIndicateResultModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
