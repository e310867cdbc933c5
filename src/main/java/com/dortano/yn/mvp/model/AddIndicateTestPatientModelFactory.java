/*
 * Makes a new AddIndicateTestPatientModel on each get(): the repository manager goes into the
 * constructor, then Gson and Application are written directly into the model's fields. The factory
 * stores only providers and asks each of them again per call, so any reuse of the model or its
 * dependencies is up to those providers or to a caching wrapper.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AddIndicateTestPatientModel on the repository manager and writes its Gson and Application.
 */
public final class AddIndicateTestPatientModelFactory implements Factory<AddIndicateTestPatientModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddIndicateTestPatientModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AddIndicateTestPatientModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddIndicateTestPatientModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AddIndicateTestPatientModel get() {
        // The constructor sees gson and application before they are assigned, so it must not use
        // them.
        AddIndicateTestPatientModel instance = new AddIndicateTestPatientModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        // Returned only once both fields have been written.
        return instance;
    }
}
