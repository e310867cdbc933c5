package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.MedicalRecordFragment;

/**
 * Injects a patient's medical records tab.
 */
public interface MedicalRecordComponent2 {
    /**
     * Accepts only MedicalRecordFragment instances, so pass that fragment.
     */
    void inject(MedicalRecordFragment medicalRecordFragment);
}
