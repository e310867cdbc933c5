/*
 * Assembles DeviceDetailModel on request. Each get() resolves the repository manager into a new
 * model, then resolves the Gson and Application and writes them to it. No two calls share a model,
 * even when they share those dependencies.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DeviceDetailModel on the repository manager and writes its Gson and Application.
 */
public final class DeviceDetailModelFactory implements Factory<DeviceDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a factory over the given providers without calling any of them.
     */
    public static DeviceDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeviceDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public DeviceDetailModel get() {
        DeviceDetailModel instance = new DeviceDetailModel(repositoryManagerProvider.get());
        // Set after the constructor returns, so the model's constructor cannot see this value.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
