package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientBloodRecordFragment;

/**
 * Injects PatientBloodRecordFragment; builder() hands out the Dagger implementation's builder.
 */
public interface PatientBloodRecordComponent {
    void inject(PatientBloodRecordFragment fragment);

    /**
     * Forwards to the generated class, so callers can start from this interface.
     */
    static DaggerPatientBloodRecordComponent.Builder builder() {
        return DaggerPatientBloodRecordComponent.builder();
    }
}
