/*
 * Holds the PatientCaseView2 passed at construction and an identity binding that hands an
 * AddPatientCaseModel back as a PatientCaseModel3, both reachable only from package-local callers.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseModel3;
import com.dortano.yn.contract.PatientCaseView2;
import com.dortano.yn.mvp.model.AddPatientCaseModel;

public class AddPatientCaseModule {
    private PatientCaseView2 source;

    public AddPatientCaseModule(PatientCaseView2 vs) {
        source = vs;
    }

    PatientCaseModel3 bindAddPatientCase(AddPatientCaseModel model) {
        return model;
    }

    PatientCaseView2 getSource() {
        return this.source;
    }
}
