/*
 * Turns an UnTestPatientsModel into the DeviceModel2 binding: each get() pulls a model from the
 * provider and passes it to the module's bindModel. The factory caches nothing, so repeated get()
 * calls return whatever the provider and bindModel give.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DeviceModel2;
import com.dortano.yn.mvp.model.UnTestPatientsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the DeviceModel2 that UnTestPatientsModule binds to UnTestPatientsModel.
 */
public final class UnTestPatientsModule_ProvideModelFactory implements Factory<DeviceModel2> {
    private final UnTestPatientsModule module;
    private final Provider<UnTestPatientsModel> modelProvider;

    public UnTestPatientsModule_ProvideModelFactory(UnTestPatientsModule module, Provider<UnTestPatientsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UnTestPatientsModule_ProvideModelFactory create(UnTestPatientsModule module, Provider<UnTestPatientsModel> modelProvider) {
        return new UnTestPatientsModule_ProvideModelFactory(module, modelProvider);
    }

    @Override
    public DeviceModel2 get() {
        // A null from bindModel throws NullPointerException here instead of reaching the consumer.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
