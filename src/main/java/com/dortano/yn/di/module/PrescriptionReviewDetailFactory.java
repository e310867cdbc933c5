/*
 * Supplies PrescriptionReviewModel2 by taking a PrescriptionReviewDetailModel from modelProvider
 * on every get() and passing it, with the PrescriptionReviewDetailModule given at construction, to
 * providePrescriptionReviewDetail. The same module type also feeds ReviewServiceFactory, which
 * reads the module's stored view.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionReviewModel2;
import com.dortano.yn.mvp.model.PrescriptionReviewDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionReviewDetailFactory implements Factory<PrescriptionReviewModel2> {
    private final PrescriptionReviewDetailModule module;
    private final Provider<PrescriptionReviewDetailModel> modelProvider;

    public PrescriptionReviewDetailFactory(PrescriptionReviewDetailModule prescriptionReviewDetailModule, Provider<PrescriptionReviewDetailModel> modelProvider) {
        this.module = prescriptionReviewDetailModule;
        this.modelProvider = modelProvider;
    }

    public static PrescriptionReviewDetailFactory create(PrescriptionReviewDetailModule prescriptionReviewDetailModule, Provider<PrescriptionReviewDetailModel> modelProvider) {
        return new PrescriptionReviewDetailFactory(prescriptionReviewDetailModule, modelProvider);
    }

    public static PrescriptionReviewModel2 providePrescriptionReviewDetail(PrescriptionReviewDetailModule prescriptionReviewDetailModule, PrescriptionReviewDetailModel prescriptionReviewDetailModel) {
        return Preconditions.checkNotNull(prescriptionReviewDetailModule.adapt(prescriptionReviewDetailModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrescriptionReviewModel2 get() {
        return providePrescriptionReviewDetail(this.module, this.modelProvider.get());
    }
}
