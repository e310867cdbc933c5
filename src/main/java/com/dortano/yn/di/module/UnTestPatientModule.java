/*
 * Dagger module that exposes the PatientApplyView given at construction, binds UnTestPatientModel
 * to PatientApplyModel, and builds an RxPermissions from that view's activity.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.PatientApplyModel;
import com.dortano.yn.contract.PatientApplyView;
import com.dortano.yn.mvp.model.UnTestPatientModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.Module;
import dagger.Provides;

@Module
public class UnTestPatientModule {
    private PatientApplyView component;
    public UnTestPatientModule(PatientApplyView component) {
        this.component = component;
    }
    @Provides
    PatientApplyModel provideUnTestPatient(UnTestPatientModel model){
        return model;
    }
    @Provides
    PatientApplyView getComponent(){
        return component;
    }

    /**
     * Static, so it needs no module instance; Dagger supplies the view through the getComponent
     * binding.
     */
    @Provides
    static RxPermissions provideRxPermissions(PatientApplyView view) {
        // getActivity must return a FragmentActivity or the cast throws ClassCastException. A new
        // RxPermissions is built on each call.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
