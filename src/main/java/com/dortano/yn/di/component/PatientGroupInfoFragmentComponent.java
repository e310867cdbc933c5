/*
 * Declares one entry point that fills the injected members of a PatientGroupInfoFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PatientGroupInfoFragment;

public interface PatientGroupInfoFragmentComponent {

    void inject(PatientGroupInfoFragment activity);
}
