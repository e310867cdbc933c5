/*
 * Declares the single injection entry point for a PatientUaFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientUaFragment;

public interface PatientUaComponent2 {

    void inject(PatientUaFragment patientUaFragment);

}
