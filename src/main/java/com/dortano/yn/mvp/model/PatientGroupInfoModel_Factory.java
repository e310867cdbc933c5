/*
 * Supplies PatientGroupInfoModel to Dagger. Only the repository-manager provider is kept, and each
 * get() builds a new model on the manager it yields. This factory leaves Gson and Application
 * unset.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatientGroupInfoModel; the model needs only the repository manager.
 */
public final class PatientGroupInfoModel_Factory implements Factory<PatientGroupInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PatientGroupInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Accepts three providers like the other model factories but hands only the repository manager
     * to the constructor.
     */
    public static PatientGroupInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PatientGroupInfoModel_Factory(repositoryManagerProvider);
    }

    @Override
    public PatientGroupInfoModel get() {
        return new PatientGroupInfoModel(repositoryManagerProvider.get());
    }
}
