/*
 * Supplies a PrescriptionManageModel by taking a PrescriptionReviewRecordDetailModel from the
 * provider and passing it to providePrescriptionReviewRecordDetailModel on the stored
 * PrescriptionReviewRecordDetailModule.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionManageModel;
import com.dortano.yn.mvp.model.PrescriptionReviewRecordDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionReviewRecordDetailFactory implements Factory<PrescriptionManageModel> {
    /**
     * Although named component, this holds the PrescriptionReviewRecordDetailModule instance that
     * performs the conversion.
     */
    private final PrescriptionReviewRecordDetailModule component;

    private final Provider<PrescriptionReviewRecordDetailModel> modelProvider;

    public PrescriptionReviewRecordDetailFactory(PrescriptionReviewRecordDetailModule component, Provider<PrescriptionReviewRecordDetailModel> modelProvider) {
        this.component = component;
        this.modelProvider = modelProvider;
    }

    @Override
    public PrescriptionManageModel get() {
        // Calls modelProvider.get on each get, so a fresh model may be produced unless the
        // provider caches.
        return providePrescriptionManage(component,modelProvider.get());
    }

    public static PrescriptionReviewRecordDetailFactory create(PrescriptionReviewRecordDetailModule component, Provider<PrescriptionReviewRecordDetailModel> modelProvider) {
        return new PrescriptionReviewRecordDetailFactory(component,modelProvider);
    }

    public static PrescriptionManageModel providePrescriptionManage(PrescriptionReviewRecordDetailModule component,PrescriptionReviewRecordDetailModel model) {
        // Any null returned by the module method is turned into a NullPointerException with the
        // shown message.
        return Preconditions.checkNotNull(component.providePrescriptionReviewRecordDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
