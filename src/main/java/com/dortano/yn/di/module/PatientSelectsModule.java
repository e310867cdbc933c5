/*
 * Keeps the PatientGroupView2 passed at construction for package-local callers and binds a
 * PatientSelectsModel to PatientGroupModel3 by returning the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientGroupModel3;
import com.dortano.yn.contract.PatientGroupView2;
import com.dortano.yn.mvp.model.PatientSelectsModel;

public class PatientSelectsModule {
    private PatientGroupView2 source;

    public PatientSelectsModule(PatientGroupView2 vs) {
        source = vs;
    }

    PatientGroupModel3 bindPatientSelects(PatientSelectsModel model) {
        return model;
    }

    PatientGroupView2 getSource() {
        return this.source;
    }
}
