package com.dortano.yn.di.module;

import com.dortano.yn.contract.PatientCaseDetailContractModel;
import com.dortano.yn.contract.PatientCaseDetailContractView;
import com.dortano.yn.mvp.model.PatientCaseDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for patient case detail; it holds the view passed at construction and hands it out
 * unchanged.
 */
@Module
public class PatientCaseDetailModule {
    private PatientCaseDetailContractView component;
    public PatientCaseDetailModule(PatientCaseDetailContractView component) {
        this.component = component;
    }
    @Provides
    PatientCaseDetailContractModel providePatientCaseDetail(PatientCaseDetailModel model){
        return model;
    }
    @Provides
    PatientCaseDetailContractView getComponent(){
        return component;
    }
}
