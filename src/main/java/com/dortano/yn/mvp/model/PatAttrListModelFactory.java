/*
 * Supplies PatAttrListModel to Dagger. The constructor keeps just the repository-manager provider.
 * Each get() builds a new model on the manager it yields, and this factory sets no Gson or
 * Application.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PatAttrListModel; the model needs only the repository manager.
 */
public final class PatAttrListModelFactory implements Factory<PatAttrListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PatAttrListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Takes the same three providers as the other model factories but passes on only the
     * repository manager.
     */
    public static PatAttrListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PatAttrListModelFactory(repositoryManagerProvider);
    }

    @Override
    public PatAttrListModel get() {
        return new PatAttrListModel(repositoryManagerProvider.get());
    }
}
