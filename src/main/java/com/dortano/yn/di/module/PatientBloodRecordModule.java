/*
 * Keeps the BloodView given at construction for callers in the same package and binds a
 * PatientBloodRecordModel to BloodModel by returning it unchanged.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.BloodModel;
import com.dortano.yn.contract.BloodView;
import com.dortano.yn.mvp.model.PatientBloodRecordModel;

public class PatientBloodRecordModule {
    private BloodView source;

    public PatientBloodRecordModule(BloodView vs) {
        source = vs;
    }

    BloodModel bindPatientBloodRecord(PatientBloodRecordModel model) {
        return model;
    }

    BloodView getSource() {
        return this.source;
    }
}
