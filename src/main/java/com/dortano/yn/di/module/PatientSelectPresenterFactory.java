/*
 * Supplies the AlarmModel binding: get() obtains a PatientSelectModel from modelProvider and
 * passes it through module.adapt, which returns the same object typed as AlarmModel. Nothing is
 * cached here, so instance sharing follows modelProvider's scoping.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.AlarmModel;
import com.dortano.yn.mvp.model.PatientSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientSelectPresenterFactory implements Factory<AlarmModel> {
    private final PatientSelectModule module;
    /**
     * Resolved at each get(), not at construction, so the model is only built once a consumer
     * asks.
     */
    private final Provider<PatientSelectModel> modelProvider;

    public PatientSelectPresenterFactory(PatientSelectModule module,
                                         Provider<PatientSelectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PatientSelectPresenterFactory create(PatientSelectModule module,
                                                       Provider<PatientSelectModel> modelProvider) {
        return new PatientSelectPresenterFactory(module, modelProvider);
    }

    public static AlarmModel provide(PatientSelectModule module,
                                     PatientSelectModel model) {
        // A null model fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlarmModel get() {
        return provide(module, modelProvider.get());
    }
}
