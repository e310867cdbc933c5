/*
 * Builds a new PatientIndicateTestModel on each get(): the repository manager goes into the
 * constructor, then Gson and Application are fetched from their providers and written into the
 * model's fields.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PatientIndicateTestModel on the repository manager and writes its Gson and Application.
 */
public final class PatientIndicateTestModelFactory implements Factory<PatientIndicateTestModel> {
    /**
     * Held as a provider rather than a value, so each get() asks it again; whether models share
     * one manager depends on how it was bound.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PatientIndicateTestModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PatientIndicateTestModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PatientIndicateTestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PatientIndicateTestModel get() {
        PatientIndicateTestModel instance = new PatientIndicateTestModel(repositoryManagerProvider.get());
        // Written after the constructor has returned, so the model's constructor still sees gson
        // and application as null.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
