/*
 * Declares injection into PatientReportFragment, plus a builder that takes the app-level component
 * and a HealthReportView before build().
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.HealthReportView;
import com.dortano.yn.mvp.ui.fragment.PatientReportFragment;

public interface PatientReportComponent {
    void inject(PatientReportFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(HealthReportView view);
        PatientReportComponent build();
    }
}
