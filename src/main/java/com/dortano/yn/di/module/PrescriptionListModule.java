/*
 * Dagger module that exposes the PatientCaseListView2 given at construction and binds
 * PrescriptionListModel to the PatientCaseListModel2 interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseListModel2;
import com.dortano.yn.contract.PatientCaseListView2;
import com.dortano.yn.mvp.model.PrescriptionListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PrescriptionListModule {
    private PatientCaseListView2 component;
    public PrescriptionListModule(PatientCaseListView2 component) {
        this.component = component;
    }
    @Provides
    PatientCaseListModel2 providePrescriptionList(PrescriptionListModel model){
        return model;
    }
    @Provides
    PatientCaseListView2 getComponent(){
        return component;
    }
}
