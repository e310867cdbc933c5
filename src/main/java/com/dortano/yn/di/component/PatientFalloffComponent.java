/*
 * Declares injection of a PatientFalloffActivity and a builder that chains the AppComponent and a
 * PatientFalloffView into build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientFalloffView;
import com.dortano.yn.mvp.ui.activity.PatientFalloffActivity;

public interface PatientFalloffComponent {

    void inject(PatientFalloffActivity view);


    interface PatientFalloffBuilder {

        PatientFalloffBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PatientFalloffBuilder patientFalloffModule(PatientFalloffView view);

        PatientFalloffComponent build();

    }
}
