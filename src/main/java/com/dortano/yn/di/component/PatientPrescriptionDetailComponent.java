/*
 * Declares one injection method for PatientPrescriptionDetailActivity and no Builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;

public interface PatientPrescriptionDetailComponent {
    void inject(PatientPrescriptionDetailActivity activity);
}
