/*
 * Stores the PrescriptionView given at construction and exposes a
 * PrescriptionReviewRecordDetailModel as its PrescriptionManageModel interface. Both accessors
 * return what they hold without checks, so a null view or model passes straight through.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionManageModel;
import com.dortano.yn.contract.PrescriptionView;
import com.dortano.yn.mvp.model.PrescriptionReviewRecordDetailModel;

public class PrescriptionReviewRecordDetailModule {
    private PrescriptionView view;

    public PrescriptionReviewRecordDetailModule(PrescriptionView view) {
        this.view = view;
    }

    PrescriptionView getView() {
        return this.view;
    }

    PrescriptionManageModel providePrescriptionReviewRecordDetailModel(PrescriptionReviewRecordDetailModel model) {
        return model;
    }
}
