/*
 * Dagger module that exposes the PatientPrescriptionView passed to it and binds
 * PatientPrescriptionRecordModel to the PatientCaseModel interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseModel;
import com.dortano.yn.contract.PatientPrescriptionView;
import com.dortano.yn.mvp.model.PatientPrescriptionRecordModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PatientPrescriptionRecordModule {
    private PatientPrescriptionView component;
    public PatientPrescriptionRecordModule(PatientPrescriptionView component) {
        this.component = component;
    }
    @Provides
    PatientCaseModel providePatientPrescriptionRecord(PatientPrescriptionRecordModel model){
        return model;
    }
    @Provides
    PatientPrescriptionView getComponent(){
        return component;
    }
}
