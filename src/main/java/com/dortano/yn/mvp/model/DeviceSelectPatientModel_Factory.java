/*
 * Makes DeviceSelectPatientModel objects for injection. get() builds the model around the
 * repository manager and then assigns the Gson and Application. The direct field writes are
 * possible because this class shares the model's package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DeviceSelectPatientModel on the repository manager and writes its Gson and Application.
 */
public final class DeviceSelectPatientModel_Factory implements Factory<DeviceSelectPatientModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceSelectPatientModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Gives the same result as the public constructor, offered as a static method so callers need
     * not use new.
     */
    public static DeviceSelectPatientModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeviceSelectPatientModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public DeviceSelectPatientModel get() {
        DeviceSelectPatientModel instance = new DeviceSelectPatientModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        // Written after gson; if the Gson provider throws, this line is never reached and no model
        // is returned.
        instance.application = applicationProvider.get();
        return instance;
    }
}
