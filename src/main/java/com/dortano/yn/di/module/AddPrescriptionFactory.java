/*
 * Builds the DiagnosisModel binding: get() takes an AddPrescriptionModel from modelProvider and
 * hands it, with the stored module, to provideAddPrescription, which runs
 * AddPrescriptionModule.adapt and rejects a null result.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.mvp.model.AddPrescriptionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddPrescriptionFactory implements Factory<DiagnosisModel> {
    private final AddPrescriptionModule module;
    private final Provider<AddPrescriptionModel> modelProvider;

    public AddPrescriptionFactory(AddPrescriptionModule addPrescriptionModule, Provider<AddPrescriptionModel> modelProvider) {
        this.module = addPrescriptionModule;
        this.modelProvider = modelProvider;
    }

    public static AddPrescriptionFactory create(AddPrescriptionModule addPrescriptionModule, Provider<AddPrescriptionModel> modelProvider) {
        return new AddPrescriptionFactory(addPrescriptionModule, modelProvider);
    }

    /**
     * adapt returns its argument unchanged, so checkNotNull throws NullPointerException only when
     * the model passed in is null; otherwise the same object comes back typed as DiagnosisModel.
     */
    public static DiagnosisModel provideAddPrescription(AddPrescriptionModule addPrescriptionModule, AddPrescriptionModel addPrescriptionModel) {
        return Preconditions.checkNotNull(addPrescriptionModule.adapt(addPrescriptionModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiagnosisModel get() {
        return provideAddPrescription(this.module, this.modelProvider.get());
    }
}
