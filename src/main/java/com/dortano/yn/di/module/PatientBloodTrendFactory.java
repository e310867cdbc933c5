/*
 * Supplies BloodTrendModel: each get() obtains a PatientBloodTrendModel from modelProvider and
 * passes it, together with the stored PatientBloodTrendModule, to providePatientBloodTrend. That
 * static method holds the whole provision step, so it can also be called without a factory.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodTrendModel;
import com.dortano.yn.mvp.model.PatientBloodTrendModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientBloodTrendFactory implements Factory<BloodTrendModel> {
    private final PatientBloodTrendModule module;
    private final Provider<PatientBloodTrendModel> modelProvider;

    public PatientBloodTrendFactory(PatientBloodTrendModule patientBloodTrendModule, Provider<PatientBloodTrendModel> modelProvider) {
        this.module = patientBloodTrendModule;
        this.modelProvider = modelProvider;
    }

    public static PatientBloodTrendFactory create(PatientBloodTrendModule patientBloodTrendModule, Provider<PatientBloodTrendModel> modelProvider) {
        return new PatientBloodTrendFactory(patientBloodTrendModule, modelProvider);
    }

    /**
     * adapt returns the model unchanged, so the value is the same object typed as BloodTrendModel;
     * checkNotNull throws NullPointerException only when the model is null.
     */
    public static BloodTrendModel providePatientBloodTrend(PatientBloodTrendModule patientBloodTrendModule, PatientBloodTrendModel patientBloodTrendModel) {
        return Preconditions.checkNotNull(patientBloodTrendModule.adapt(patientBloodTrendModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BloodTrendModel get() {
        return providePatientBloodTrend(this.module, this.modelProvider.get());
    }
}
