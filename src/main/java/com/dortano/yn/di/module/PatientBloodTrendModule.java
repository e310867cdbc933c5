/*
 * Holds the BloodTrendView passed in and exposes PatientBloodTrendModel under the BloodTrendModel
 * type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodTrendModel;
import com.dortano.yn.contract.BloodTrendView;
import com.dortano.yn.mvp.model.PatientBloodTrendModel;

public class PatientBloodTrendModule {
    private BloodTrendView component;

    public PatientBloodTrendModule(BloodTrendView bloodTrendView) {
        this.component = bloodTrendView;
    }

    BloodTrendView getComponent() {
        return this.component;
    }

    /**
     * No wrapping and no copy: the argument itself is returned, null included.
     */
    BloodTrendModel adapt(PatientBloodTrendModel patientBloodTrendModel) {
        return patientBloodTrendModel;
    }
}
