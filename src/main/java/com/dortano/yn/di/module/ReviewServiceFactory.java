/*
 * Provides the PrescriptionReviewView stored in a PrescriptionReviewDetailModule; get() and
 * provideReviewService both end in the module's getComponent.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionReviewView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewServiceFactory implements Factory<PrescriptionReviewView> {
    private final PrescriptionReviewDetailModule module;

    public ReviewServiceFactory(PrescriptionReviewDetailModule prescriptionReviewDetailModule) {
        this.module = prescriptionReviewDetailModule;
    }

    public static ReviewServiceFactory create(PrescriptionReviewDetailModule prescriptionReviewDetailModule) {
        return new ReviewServiceFactory(prescriptionReviewDetailModule);
    }

    /**
     * getComponent returns the view passed to the module's constructor, so if that view was null
     * this throws NullPointerException with the message rather than returning null.
     */
    public static PrescriptionReviewView provideReviewService(PrescriptionReviewDetailModule prescriptionReviewDetailModule) {
        return Preconditions.checkNotNull(prescriptionReviewDetailModule.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrescriptionReviewView get() {
        return provideReviewService(this.module);
    }
}
