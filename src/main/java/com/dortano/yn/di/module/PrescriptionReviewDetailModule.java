/*
 * Holds the PrescriptionReviewView given at construction, which getComponent returns, and maps
 * PrescriptionReviewDetailModel onto PrescriptionReviewModel2.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionReviewModel2;
import com.dortano.yn.contract.PrescriptionReviewView;
import com.dortano.yn.mvp.model.PrescriptionReviewDetailModel;

public class PrescriptionReviewDetailModule {
    private PrescriptionReviewView component;

    public PrescriptionReviewDetailModule(PrescriptionReviewView prescriptionReviewView) {
        this.component = prescriptionReviewView;
    }

    PrescriptionReviewView getComponent() {
        return this.component;
    }

    /**
     * The model is returned as it is, with no copy or wrapper, so a null argument yields null.
     */
    PrescriptionReviewModel2 adapt(PrescriptionReviewDetailModel prescriptionReviewDetailModel) {
        return prescriptionReviewDetailModel;
    }
}
