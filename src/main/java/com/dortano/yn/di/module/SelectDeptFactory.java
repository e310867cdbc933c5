/*
 * Factory that returns the PrescriptionView held by a PrescriptionReviewRecordDetailModule. Each
 * get reads instance.getView() again, and no value is cached.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDeptFactory implements Factory<PrescriptionView> {
    private final PrescriptionReviewRecordDetailModule module;

    public SelectDeptFactory(PrescriptionReviewRecordDetailModule module) {
        this.module = module;
    }

    @Override
    public PrescriptionView get() {
        return provideView(module);
    }

    public static SelectDeptFactory create(PrescriptionReviewRecordDetailModule module) {
        return new SelectDeptFactory(module);
    }

    /**
     * A null view from the module throws NullPointerException with the shown message.
     */
    public static PrescriptionView provideView(PrescriptionReviewRecordDetailModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
