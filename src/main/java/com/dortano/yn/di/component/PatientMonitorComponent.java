/*
 * Declares a single injection entry point for a PatientMonitorActivity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.PatientMonitorActivity;

public interface PatientMonitorComponent {
    void inject(PatientMonitorActivity activity);
}
