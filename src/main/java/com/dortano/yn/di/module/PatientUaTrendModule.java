/*
 * Stores the BloodPressureView2 given at construction and exposes a PatientUaTrendModel as its
 * BloodPressureModel2 interface. Both values are returned exactly as held, null included.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodPressureModel2;
import com.dortano.yn.contract.BloodPressureView2;
import com.dortano.yn.mvp.model.PatientUaTrendModel;

public class PatientUaTrendModule {
    private BloodPressureView2 view;

    public PatientUaTrendModule(BloodPressureView2 view) {
        this.view = view;
    }

    BloodPressureView2 getView() { return this.view; }

    BloodPressureModel2 providePatientUaTrendModel(PatientUaTrendModel model) {
        return model;
    }
}
