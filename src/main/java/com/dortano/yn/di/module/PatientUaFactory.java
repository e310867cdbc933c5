/*
 * Supplies BpRecordsApi: get() gets a PatientUaModel from modelProvider and passes it, with the
 * stored PatientUaModule, to providePatientUa.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpRecordsApi;
import com.dortano.yn.mvp.model.PatientUaModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientUaFactory implements Factory<BpRecordsApi> {
    private final PatientUaModule module;
    private final Provider<PatientUaModel> modelProvider;

    public PatientUaFactory(PatientUaModule patientUaModule, Provider<PatientUaModel> modelProvider) {
        this.module = patientUaModule;
        this.modelProvider = modelProvider;
    }

    public static PatientUaFactory create(PatientUaModule patientUaModule, Provider<PatientUaModel> modelProvider) {
        return new PatientUaFactory(patientUaModule, modelProvider);
    }

    /**
     * PatientUaModule.adapt hands back the model itself, so the result is that object typed as
     * BpRecordsApi; NullPointerException with the message is thrown only if the model is null.
     */
    public static BpRecordsApi providePatientUa(PatientUaModule patientUaModule, PatientUaModel patientUaModel) {
        return Preconditions.checkNotNull(patientUaModule.adapt(patientUaModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BpRecordsApi get() {
        return providePatientUa(this.module, this.modelProvider.get());
    }
}
