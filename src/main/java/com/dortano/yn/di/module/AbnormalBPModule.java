/*
 * Dagger module that exposes the AbnormalBPView passed to its constructor and binds
 * AbnormalBPModel to the ModelContractH interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelContractH;
import com.dortano.yn.contract.view.AbnormalBPView;
import com.dortano.yn.mvp.model.AbnormalBPModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AbnormalBPModule {
    private AbnormalBPView component;
    /**
     * The view is fixed when the module is built, so one module instance serves exactly one view.
     */
    public AbnormalBPModule(AbnormalBPView component) {
        this.component = component;
    }
    @Provides
    ModelContractH provideAbnormalBP(AbnormalBPModel model){
        return model;
    }
    @Provides
    AbnormalBPView getComponent(){
        return component;
    }
}
