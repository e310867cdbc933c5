/*
 * Gives out a new DeviceScanModel on every get(). The repository manager is resolved for its
 * constructor, and the Gson and Application are resolved afterwards and placed in its fields. The
 * factory holds no state apart from the three providers.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DeviceScanModel on the repository manager and writes its Gson and Application.
 */
public final class DeviceScanModel_Factory implements Factory<DeviceScanModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores providers only; dependencies are looked up lazily, once per get() call.
     */
    public DeviceScanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DeviceScanModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeviceScanModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public DeviceScanModel get() {
        DeviceScanModel instance = new DeviceScanModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        // The fully set model goes to the caller; this factory keeps no reference to it.
        return instance;
    }
}
