/*
 * Dagger module that exposes the ConsultView2 given at construction and binds
 * PatientCaseDetailModel to ConsultModel2.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ConsultModel2;
import com.dortano.yn.contract.ConsultView2;
import com.dortano.yn.mvp.model.PatientCaseDetailModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PatientCaseDetailModule {
    private ConsultView2 component;
    public PatientCaseDetailModule(ConsultView2 component) {
        this.component = component;
    }
    @Provides
    ConsultModel2 providePatientCaseDetail(PatientCaseDetailModel model){
        return model;
    }
    @Provides
    ConsultView2 getComponent(){
        return component;
    }
}
