/*
 * Declares injection into a HealthReportActivity; the nested builder contract builds it from the
 * app-level component and a MedicalRecordView.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MedicalRecordView;
import com.dortano.yn.mvp.ui.activity.HealthReportActivity;

public interface HealthReportComponent2 {
    void inject(HealthReportActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder medicalRecordView(MedicalRecordView medicalRecordView);

        HealthReportComponent2 build();

    }

}
