package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.ReceicePatientDetailActivity;

/**
 * Implementations inject the patient-apply detail screen.
 */
public interface ReceicePatientDetailComponent2 {

    /**
     * Writes the activity's injectable members; call it before the activity reads them.
     */
    void inject(ReceicePatientDetailActivity activity);
}
