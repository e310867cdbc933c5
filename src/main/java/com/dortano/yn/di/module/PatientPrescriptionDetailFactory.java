/*
 * Supplies a PrescriptionDetailModel by taking a PatientPrescriptionDetailModel from the given
 * provider and passing it through PatientPrescriptionDetailModule.provideModel, which returns that
 * same object typed as the interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionDetailModel;
import com.dortano.yn.mvp.model.PatientPrescriptionDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientPrescriptionDetailFactory implements Factory<PrescriptionDetailModel> {
    private final PatientPrescriptionDetailModule module;

    private final Provider<PatientPrescriptionDetailModel> modelProvider;

    public PatientPrescriptionDetailFactory(PatientPrescriptionDetailModule module, Provider<PatientPrescriptionDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PrescriptionDetailModel get() {
        // Reads modelProvider on every get, so caching depends on whether the caller wrapped it,
        // for example in DoubleCheck.
        return providePrescriptionDetailModel(module,modelProvider.get());
    }

    public static PatientPrescriptionDetailFactory create(PatientPrescriptionDetailModule module, Provider<PatientPrescriptionDetailModel> modelProvider) {
        return new PatientPrescriptionDetailFactory(module,modelProvider);
    }

    public static PrescriptionDetailModel providePrescriptionDetailModel(PatientPrescriptionDetailModule module,PatientPrescriptionDetailModel model) {
        // provideModel returns its argument unchanged, so a null model is the only way to hit this
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
