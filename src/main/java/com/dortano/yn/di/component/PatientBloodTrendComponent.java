/*
 * Declares a single injection entry point for PatientBloodTrendFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientBloodTrendFragment;

public interface PatientBloodTrendComponent {
    void inject(PatientBloodTrendFragment fragment);
}
