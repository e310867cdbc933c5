/*
 * Declares the injection entry for a PatientSelectsFragment, and declares no builder contract.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientSelectsFragment;

public interface PatientSelectsComponent2 {

    void inject(PatientSelectsFragment PatientSelectsFragment);

}
