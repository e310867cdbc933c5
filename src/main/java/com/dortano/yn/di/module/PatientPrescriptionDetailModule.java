/*
 * Keeps the PrescriptionDetailView given at construction and returns a
 * PatientPrescriptionDetailModel unchanged as a PrescriptionDetailModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionDetailModel;
import com.dortano.yn.contract.PrescriptionDetailView;
import com.dortano.yn.mvp.model.PatientPrescriptionDetailModel;

public class PatientPrescriptionDetailModule {
    private PrescriptionDetailView view;

    public PatientPrescriptionDetailModule(PrescriptionDetailView view) {
        this.view = view;
    }

    PrescriptionDetailView getView() {
        return view;
    }

    /**
     * The model is not copied or wrapped; the caller gets the identical object.
     */
    PrescriptionDetailModel provideModel(PatientPrescriptionDetailModel model) {
        return model;
    }

}
