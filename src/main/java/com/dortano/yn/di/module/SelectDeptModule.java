/*
 * Dagger module that exposes the HospitalListView passed in and binds SelectDeptModel to the
 * HospitalModel interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HospitalListView;
import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.mvp.model.SelectDeptModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SelectDeptModule {
    private HospitalListView component;
    public SelectDeptModule(HospitalListView component) {
        this.component = component;
    }
    @Provides
    HospitalModel provideSelectDept(SelectDeptModel model){
        return model;
    }
    @Provides
    HospitalListView getComponent(){
        return component;
    }
}
