/*
 * Dagger module that exposes the ManagerMeContractView given at construction and binds
 * ManagerMeModel to ManagerMeContractModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ManagerMeContractModel;
import com.dortano.yn.contract.ManagerMeContractView;
import com.dortano.yn.mvp.model.ManagerMeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ManagerMeModule {
    private ManagerMeContractView component;
    public ManagerMeModule(ManagerMeContractView component) {
        this.component = component;
    }
    @Provides
    ManagerMeContractModel provideManagerMe(ManagerMeModel model){
        return model;
    }
    @Provides
    ManagerMeContractView getComponent(){
        return component;
    }
}
