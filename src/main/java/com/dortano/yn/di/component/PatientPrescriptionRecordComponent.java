package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientPrescriptionRecordActivity;

/**
 * Injects a patient's prescription records screen.
 */
public interface PatientPrescriptionRecordComponent {
    /**
     * Fills the injected members of the prescription records activity.
     */
    void inject(PatientPrescriptionRecordActivity patientPrescriptionRecordActivity);
}
