package com.dortano.yn.di.module;

import com.dortano.yn.contract.AbnormalBPContractModel;
import com.dortano.yn.contract.AbnormalBPContractView;
import com.dortano.yn.mvp.model.AbnormalBPModel;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for abnormal blood pressure; it returns the view it was constructed with.
 */
@Module
public class AbnormalBPModule {
    private AbnormalBPContractView component;
    public AbnormalBPModule(AbnormalBPContractView component) {
        this.component = component;
    }
    @Provides
    AbnormalBPContractModel provideAbnormalBP(AbnormalBPModel model){
        return model;
    }
    @Provides
    AbnormalBPContractView getComponent(){
        return component;
    }
}
