/*
 * Supplies the AbnormalRecordModel binding: get() pulls an AbnormalBloodPressureModel from
 * modelProvider and routes it through module.adapt, which returns it under the contract type. This
 * class caches nothing, so whether repeated calls share a model depends on how modelProvider is
 * scoped.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalRecordModel;
import com.dortano.yn.mvp.model.AbnormalBloodPressureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbnormalBloodPressurePresenterFactory implements Factory<AbnormalRecordModel> {
    private final AbnormalBloodPressureModule module;
    /**
     * Resolved on each get(), not at construction, so the model is only built when the contract is
     * requested.
     */
    private final Provider<AbnormalBloodPressureModel> modelProvider;

    public AbnormalBloodPressurePresenterFactory(AbnormalBloodPressureModule module,
                                                 Provider<AbnormalBloodPressureModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AbnormalBloodPressurePresenterFactory create(AbnormalBloodPressureModule module,
                                                               Provider<AbnormalBloodPressureModel> modelProvider) {
        return new AbnormalBloodPressurePresenterFactory(module, modelProvider);
    }

    public static AbnormalRecordModel provide(AbnormalBloodPressureModule module,
                                              AbnormalBloodPressureModel model) {
        // A null model or adapt result fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AbnormalRecordModel get() {
        return provide(module, modelProvider.get());
    }
}
