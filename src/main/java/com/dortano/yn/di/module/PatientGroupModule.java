/*
 * Holds the MarkerView given at construction for package-local callers and binds a
 * PatientGroupModel to MarkerModel by returning it as is.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.MarkerModel;
import com.dortano.yn.contract.MarkerView;
import com.dortano.yn.mvp.model.PatientGroupModel;

public class PatientGroupModule {
    private MarkerView source;

    public PatientGroupModule(MarkerView vs) {
        source = vs;
    }

    MarkerModel bindPatientGroup(PatientGroupModel model) {
        return model;
    }

    MarkerView getSource() {
        return this.source;
    }
}
