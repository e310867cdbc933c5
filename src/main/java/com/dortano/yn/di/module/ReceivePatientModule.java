/*
 * Keeps the PatientApplyView2 passed at construction for package-local callers, and binds a
 * ReceivePatientModel to PatientApplyModel2 by returning it as is.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientApplyModel2;
import com.dortano.yn.contract.PatientApplyView2;
import com.dortano.yn.mvp.model.ReceivePatientModel;

public class ReceivePatientModule {
    private PatientApplyView2 source;

    public ReceivePatientModule(PatientApplyView2 vs) {
        source = vs;
    }

    PatientApplyModel2 bindReceivePatient(ReceivePatientModel model) {
        return model;
    }

    PatientApplyView2 getSource() {
        return this.source;
    }
}
