/*
 * Holds the PrescriptionRecordsView given at construction and returns it from getView; bindModel
 * passes a PrescriptionRecordsModel back as PrescriptionRecordsApi, with no wrapping, copying or
 * checks.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionRecordsApi;
import com.dortano.yn.contract.PrescriptionRecordsView;
import com.dortano.yn.mvp.model.PrescriptionRecordsModel;

public class PrescriptionRecordsModule {
    private PrescriptionRecordsView view;

    public PrescriptionRecordsModule(PrescriptionRecordsView view) {
        this.view = view;
    }


    PrescriptionRecordsView getView() {
        return view;
    }

    PrescriptionRecordsApi bindModel(PrescriptionRecordsModel model) {
        return model;
    }
}
