package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientMonitorDetialFragment;

/**
 * Implementations inject one page of the patient monitor.
 */
public interface PatientMonitorDetailComponent {

    /**
     * Fills the injected members of one monitor page fragment.
     */
    void inject(PatientMonitorDetialFragment fragment);
}
