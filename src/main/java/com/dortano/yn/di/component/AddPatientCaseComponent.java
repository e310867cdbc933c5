package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;

/**
 * Injects the screen that adds a case to a patient.
 */
public interface AddPatientCaseComponent {
    /**
     * Declares only injection; nothing here says how it is built.
     */
    void inject(AddPatientCaseActivity addPatientCaseActivity);
}
