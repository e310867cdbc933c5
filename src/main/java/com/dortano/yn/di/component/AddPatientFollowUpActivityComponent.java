package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;

/**
 * Injects the screen that records a follow-up of a patient.
 */
public interface AddPatientFollowUpActivityComponent {
    /**
     * Only declares inject; the interface itself declares no builder.
     */
    void inject(AddPatientFollowUpActivity activity);
}
