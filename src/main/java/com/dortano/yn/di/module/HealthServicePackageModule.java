/*
 * Dagger module that exposes the HealthPackageView passed in and binds HealthServicePackageModel
 * to the HealthPackageModel2 interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HealthPackageView;
import com.dortano.yn.contract.HealthPackageModel2;
import com.dortano.yn.mvp.model.HealthServicePackageModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HealthServicePackageModule {
    private HealthPackageView component;
    public HealthServicePackageModule(HealthPackageView component) {
        this.component = component;
    }
    /**
     * Returns its argument unchanged, so HealthPackageModel2 and HealthServicePackageModel refer
     * to the same object.
     */
    @Provides
    HealthPackageModel2 provideHealthServicePackage(HealthServicePackageModel model){
        return model;
    }
    @Provides
    HealthPackageView getComponent(){
        return component;
    }
}
