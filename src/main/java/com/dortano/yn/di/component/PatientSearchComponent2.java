package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientSearchActivity;

/**
 * Implementations inject dependencies into the patient search screen.
 */
public interface PatientSearchComponent2 {

    /**
     * Fills the injected members of the patient search activity.
     */
    void inject(PatientSearchActivity activity);
}
