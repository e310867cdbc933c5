/*
 * Supplies the PatientCaseListModel binding: each get() fetches a MedicalRecordModel from
 * modelProvider and passes it through module.adapt, which returns it as the contract type. Nothing
 * is cached in this class, so sharing across calls follows the scoping of modelProvider.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseListModel;
import com.dortano.yn.mvp.model.MedicalRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicalRecordPresenterFactory implements Factory<PatientCaseListModel> {
    private final MedicalRecordModule module;
    /**
     * Queried per get(), not at construction, so the model is only created when requested.
     */
    private final Provider<MedicalRecordModel> modelProvider;

    public MedicalRecordPresenterFactory(MedicalRecordModule module,
                                         Provider<MedicalRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MedicalRecordPresenterFactory create(MedicalRecordModule module,
                                                       Provider<MedicalRecordModel> modelProvider) {
        return new MedicalRecordPresenterFactory(module, modelProvider);
    }

    public static PatientCaseListModel provide(MedicalRecordModule module,
                                               MedicalRecordModel model) {
        // A null model fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PatientCaseListModel get() {
        return provide(module, modelProvider.get());
    }
}
