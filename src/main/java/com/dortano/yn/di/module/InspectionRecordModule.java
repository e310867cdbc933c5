/*
 * Holds the PatientCasesPageView passed in at construction for package-local callers, and binds an
 * InspectionRecordModel to PatientCasesPageModel by returning the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCasesPageModel;
import com.dortano.yn.contract.PatientCasesPageView;
import com.dortano.yn.mvp.model.InspectionRecordModel;

public class InspectionRecordModule {
    private PatientCasesPageView source;

    public InspectionRecordModule(PatientCasesPageView vs) {
        source = vs;
    }

    PatientCasesPageModel bindInspectionRecord(InspectionRecordModel model) {
        return model;
    }

    PatientCasesPageView getSource() {
        return this.source;
    }
}
