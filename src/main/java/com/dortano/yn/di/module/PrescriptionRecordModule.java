/*
 * Holds the PatientCasesView2 given at construction for package-local callers and binds a
 * PrescriptionRecordModel to PatientCasePageModel by returning the same object unchanged.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasePageModel;
import com.dortano.yn.contract.PatientCasesView2;
import com.dortano.yn.mvp.model.PrescriptionRecordModel;

public class PrescriptionRecordModule {
    private PatientCasesView2 source;

    public PrescriptionRecordModule(PatientCasesView2 vs) {
        source = vs;
    }

    PatientCasePageModel bindPrescriptionRecord(PrescriptionRecordModel model) {
        return model;
    }

    PatientCasesView2 getSource() {
        return this.source;
    }
}
