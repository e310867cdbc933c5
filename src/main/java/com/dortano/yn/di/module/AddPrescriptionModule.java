/*
 * Holds the DiagnosisView given at construction and exposes AddPrescriptionModel as a
 * DiagnosisModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.contract.DiagnosisView;
import com.dortano.yn.mvp.model.AddPrescriptionModel;

public class AddPrescriptionModule {
    private DiagnosisView component;

    public AddPrescriptionModule(DiagnosisView diagnosisView) {
        this.component = diagnosisView;
    }

    DiagnosisView getComponent() {
        return this.component;
    }

    /**
     * No conversion happens: the argument is returned as it is, so a null argument gives null
     * back.
     */
    DiagnosisModel adapt(AddPrescriptionModel addPrescriptionModel) {
        return addPrescriptionModel;
    }
}
