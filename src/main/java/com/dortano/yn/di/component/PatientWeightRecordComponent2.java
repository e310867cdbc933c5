/*
 * Declares an injector for PatientWeightRecordActivity and a fluent builder contract that takes an
 * AppComponent and an ActivityHostView2 before build returns the injector.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ActivityHostView2;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordActivity;

public interface PatientWeightRecordComponent2 {

    void inject(PatientWeightRecordActivity activity);

    public interface PatientWeightRecordComponentBuilder{

        PatientWeightRecordComponentBuilder setAppComponent (AppComponent appComponent);

        PatientWeightRecordComponentBuilder setPatientWeightRecordModule (ActivityHostView2 module);

        PatientWeightRecordComponent2 build();

    }

}
