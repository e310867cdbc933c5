/*
 * Keeps the BlankView2 passed in and exposes a PrescriptionReviewModel as its
 * PrescriptionReviewContractModel interface. Both getters pass values through unchanged, and
 * neither checks for null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BlankView2;
import com.dortano.yn.contract.PrescriptionReviewContractModel;
import com.dortano.yn.mvp.model.PrescriptionReviewModel;

public class PrescriptionReviewModule2 {
    private BlankView2 view;

    public PrescriptionReviewModule2(BlankView2 view) {
        this.view = view;
    }

    BlankView2 getView() { return this.view; }

    PrescriptionReviewContractModel providePrescriptionReviewModel(PrescriptionReviewModel model) {
        return model;
    }
}
