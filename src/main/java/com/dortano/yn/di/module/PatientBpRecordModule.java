/*
 * Stores the BpRecordsView given at construction and exposes a PatientBpRecordModel as its
 * BpRecordsModel2 interface. Neither accessor checks for or replaces null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BpRecordsModel2;
import com.dortano.yn.contract.BpRecordsView;
import com.dortano.yn.mvp.model.PatientBpRecordModel;

public class PatientBpRecordModule {
    private BpRecordsView view;

    public PatientBpRecordModule(BpRecordsView view) {
        this.view = view;
    }

    BpRecordsView getView() { return this.view; }

    BpRecordsModel2 providePatientBpRecordModel(PatientBpRecordModel model) {
        return model;
    }
}
