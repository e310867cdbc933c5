/*
 * Declares a single injection entry for a PatientCaseRecordsActivity, and declares no builder
 * contract.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientCaseRecordsActivity;

/**
 * <h1>患者病历</h1>
 */
public interface PatientCaseRecordsComponent2 {
    void inject(PatientCaseRecordsActivity activity);
}
