/*
 * Dagger module that exposes the view given at construction, binds BloodPressureDetialModel to
 * BloodPressureDetailContractModel, and builds an RxPermissions from the view's host.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.BloodPressureDetailContractModel;
import com.dortano.yn.contract.BloodPressureDetailContractView;
import com.dortano.yn.mvp.model.BloodPressureDetialModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.Module;
import dagger.Provides;

@Module
public class BloodPressureDetailModule {
    private BloodPressureDetailContractView component;
    public BloodPressureDetailModule(BloodPressureDetailContractView component) {
        this.component = component;
    }
    @Provides
    BloodPressureDetailContractModel provideBloodPressureDetail(BloodPressureDetialModel model){
        return model;
    }
    @Provides
    BloodPressureDetailContractView getComponent(){
        return component;
    }

    /**
     * Static, so it needs no module instance; Dagger fills the view parameter from the
     * getComponent binding.
     */
    @Provides
    static RxPermissions provideRxPermissions(BloodPressureDetailContractView view) {
        // getActivityHost must return a FragmentActivity or the cast throws ClassCastException. A
        // new RxPermissions is created on each call.
        return new RxPermissions((FragmentActivity) view.getActivityHost());
    }
}
