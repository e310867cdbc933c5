/*
 * Stores the PatientCaseListView for injection and exposes MedicalRecordModel as a
 * PatientCaseListModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseListModel;
import com.dortano.yn.contract.PatientCaseListView;
import com.dortano.yn.mvp.model.MedicalRecordModel;

public class MedicalRecordModule {
    private PatientCaseListView delegate;


    public MedicalRecordModule(PatientCaseListView delegate) {
        this.delegate = delegate;
    }


    PatientCaseListView getDelegate() {
        return delegate;
    }


    /**
     * Upcasts without copying or wrapping, so the same model instance is returned.
     */
    PatientCaseListModel adapt(MedicalRecordModel model) {
        return model;
    }
}
