/*
 * Supplies QRCodeModel instances to Dagger. Each get() constructs a new model on the repository
 * manager provider's current value.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for QRCodeModel; the model needs only the repository manager.
 */
public final class QRCodeModelFactory implements Factory<QRCodeModel> {
    /**
     * The only provider kept, and it is read again on each get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public QRCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static QRCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new QRCodeModelFactory(repositoryManagerProvider);
    }

    @Override
    public QRCodeModel get() {
        // No fields are set after construction, since QRCodeModel has none to fill.
        return new QRCodeModel(repositoryManagerProvider.get());
    }
}
