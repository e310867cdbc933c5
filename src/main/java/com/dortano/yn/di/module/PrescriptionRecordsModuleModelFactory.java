/*
 * Turns a PrescriptionRecordsModel into the PrescriptionRecordsApi binding: each get() pulls a
 * model from the provider and passes it through the module's bindModel. No caching happens here,
 * so the provider given to create() decides whether the same model comes back each time.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionRecordsApi;
import com.dortano.yn.mvp.model.PrescriptionRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PrescriptionRecordsApi that PrescriptionRecordsModule binds to the model.
 */
public final class PrescriptionRecordsModuleModelFactory implements Factory<PrescriptionRecordsApi> {
    private final PrescriptionRecordsModule module;
    private final Provider<PrescriptionRecordsModel> modelProvider;

    public PrescriptionRecordsModuleModelFactory(PrescriptionRecordsModule module, Provider<PrescriptionRecordsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PrescriptionRecordsModuleModelFactory create(PrescriptionRecordsModule module, Provider<PrescriptionRecordsModel> modelProvider) {
        return new PrescriptionRecordsModuleModelFactory(module, modelProvider);
    }

    @Override
    public PrescriptionRecordsApi get() {
        // A null from bindModel is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
