/*
 * Creates UnTestPatientsModel instances from the repository manager alone, one per get(); no Gson
 * or Application is ever set on the model.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UnTestPatientsModel; the model needs only the repository manager.
 */
public final class UnTestPatientsModel_Factory implements Factory<UnTestPatientsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UnTestPatientsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Accepts the Gson and Application providers but passes only the repository manager to the
     * constructor, so those two are dropped here.
     */
    public static UnTestPatientsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UnTestPatientsModel_Factory(repositoryManagerProvider);
    }

    @Override
    public UnTestPatientsModel get() {
        return new UnTestPatientsModel(repositoryManagerProvider.get());
    }
}
