/*
 * Declares injection of a PatientEducateActivity, plus a chainable Builder contract that takes a
 * PatientEducateView and an AppComponent, then builds the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientEducateView;
import com.dortano.yn.mvp.ui.activity.PatientEducateActivity;

public interface PatientEducateComponent2 {

    void inject(PatientEducateActivity patientEducateActivity);


    interface Builder{
        Builder module(PatientEducateView module);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        PatientEducateComponent2 build();
    }
}
