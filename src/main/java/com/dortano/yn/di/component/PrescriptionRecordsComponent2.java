/*
 * Declares the single inject method through which PrescriptionRecordsActivity receives its
 * dependencies.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;

/**
 * Injects a patient's records screen.
 */
public interface PrescriptionRecordsComponent2 {
    void inject(PrescriptionRecordsActivity prescriptionRecordsActivity);
}
