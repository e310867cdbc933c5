/*
 * Supplies ReceicePatientDetailModel instances to Dagger. Each get() constructs a new model on the
 * repository manager provider's current value, with no caching and no fields set afterwards.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ReceicePatientDetailModel; the model needs only the repository manager.
 */
public final class ReceicePatientDetailModelProvider implements Factory<ReceicePatientDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ReceicePatientDetailModelProvider(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static ReceicePatientDetailModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReceicePatientDetailModelProvider(repositoryManagerProvider);
    }

    @Override
    public ReceicePatientDetailModel get() {
        // The model takes only the repository manager, so nothing else is injected.
        return new ReceicePatientDetailModel(repositoryManagerProvider.get());
    }
}
