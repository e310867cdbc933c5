package com.dortano.yn.di.module;

import com.dortano.yn.contract.PrescriptionListContractModel;
import com.dortano.yn.contract.PrescriptionListContractView;
import com.dortano.yn.mvp.model.PrescriptionListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the prescription list; it holds the view passed at construction and hands it
 * out unchanged.
 */
@Module
public class PrescriptionListModule {
    private PrescriptionListContractView component;
    public PrescriptionListModule(PrescriptionListContractView component) {
        this.component = component;
    }
    @Provides
    PrescriptionListContractModel providePrescriptionList(PrescriptionListModel model){
        return model;
    }
    @Provides
    PrescriptionListContractView getComponent(){
        return component;
    }
}
